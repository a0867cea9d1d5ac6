import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.rmi.RemoteException;

import org.junit.After;
import org.junit.Test;

public class HelloIIOPClientTest {
    private Process naming;
    private Process server;

    private static Process start(String ready, String... args) throws Exception {
        String[] command = new String[args.length + 3];
        command[0] = "java";
        command[1] = "-cp";
        command[2] = System.getProperty("java.class.path");
        System.arraycopy(args, 0, command, 3, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        for (String line = out.readLine(); !ready.equals(line); line = out.readLine()) {
            assertTrue("exited before " + ready, line != null);
        }
        return process;
    }

    @After
    public void stop() {
        if (server != null) server.destroy();
        if (naming != null) naming.destroy();
    }

    @Test
    public void clientGreetsThroughTheStubUntilTheServerStops() throws Exception {
        naming = start("Ready.", "com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer",
                "-ORBInitialPort", "1050");
        server = start("HelloIIOP server ready", "HelloIIOPServer");
        // The client prints the greeting that start() waits for.
        start(new HelloIIOPImpl().hello(), "HelloIIOPClient");

        // Fail fast once the server is gone instead of retrying for a minute.
        System.setProperty("com.sun.corba.ee.transport.ORBTCPConnectTimeouts", "100:2000:100");
        // This JVM reaches the server (the lookup asks it too) only once it is stopped: the ORB's
        // retry over a connection that went stale ends in NoSuchElementException.
        server.destroy();
        server.waitFor();
        HelloIIOP hello = HelloIIOPClient.lookup();
        assertTrue(hello.getClass().getName(), hello instanceof _HelloIIOP_Stub);
        try {
            hello.hello();
            throw new AssertionError("hello() answered with the server stopped");
        } catch (RemoteException expected) {
        }
    }
}
