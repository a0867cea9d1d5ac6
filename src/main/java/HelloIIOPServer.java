import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class HelloIIOPServer {
    public static void main(String[] args) throws Exception {
        HelloIIOPImpl servant = new HelloIIOPImpl();
        PortableRemoteObject.exportObject(servant);
        // The naming settings come from jndi.properties.
        new InitialContext().rebind("HelloIIOP", servant);
        System.out.println("HelloIIOP server ready");
        // The ORB's threads serve the calls; main only keeps the process up.
        Thread.currentThread().join();
    }
}
