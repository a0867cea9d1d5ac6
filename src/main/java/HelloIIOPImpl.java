import java.rmi.RemoteException;

/**
 * The servant behind HelloIIOP; the server exports it over IIOP.
 */
public class HelloIIOPImpl implements HelloIIOP {
    public String hello() throws RemoteException {
        return "Hello from the IIOP server";
    }
}
