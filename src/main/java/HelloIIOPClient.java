import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class HelloIIOPClient {
    static {
        // Read once per JVM, when the ORB is first used: false loads _HelloIIOP_Stub.
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
    }

    static HelloIIOP lookup() throws NamingException {
        Object ref = new InitialContext().lookup("HelloIIOP");
        return (HelloIIOP) PortableRemoteObject.narrow(ref, HelloIIOP.class);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(lookup().hello());
    }
}
