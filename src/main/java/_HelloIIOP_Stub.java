/*
 * Client proxy for HelloIIOP. When the target is in another process, hello() sends a "hello"
 * request, waits for the reply and reads a String from it. When the target shares this ORB,
 * hello() calls the servant directly, between preinvoke and postinvoke. The classes used for
 * reading the reply and finding the servant are loaded on first use and cached in static fields.
 */
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _HelloIIOP_Stub extends Stub implements HelloIIOP {
    private static final String _type_ids[] = {"RMI:HelloIIOP:0000000000000000"};

    public String[] _ids() {
        return _type_ids;
    }

    static Class stringClass;
    static Class helloIIOPClass;

    /**
     * Turns a checked lookup failure into an Error, so the stub's methods need not declare it.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public String hello() throws RemoteException {
        // Util.isLocal picks between the marshalled request and a direct call to the servant.
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            try {
                try {
                    // The true argument marks the request as one that expects a reply.
                    inputstream = (InputStream) _invoke(_request("hello", true));
                    return (String) inputstream.read_value(
                            (stringClass != null) ? stringClass : (stringClass = loadClass(
                                    "java.lang.String")));
                }
                catch (ApplicationException applicationexception) {
                    // Any application exception is reported as UnexpectedException, carrying the
                    // string read from the reply.
                    inputstream = (InputStream) applicationexception.getInputStream();
                    throw new UnexpectedException(inputstream.read_string());
                }
                catch (RemarshalException remarshalexception) {
                    // the ORB asked for the request to be sent again
                    return hello();
                }
                finally {
                    // Runs on every exit from the call; inputstream is still null if no reply
                    // arrived.
                    _releaseReply(inputstream);
                }
            }
            catch (SystemException systemexception) {
                // Gives callers a RemoteException in place of a CORBA system exception.
                throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject servantobject = _servant_preinvoke(
                "hello",
                (helloIIOPClass != null) ? helloIIOPClass : (helloIIOPClass = loadClass(
                        "HelloIIOP")));
        // With no servant available, the call starts again through hello(), which checks isLocal
        // once more.
        if (servantobject == null) {
            return hello();
        }
        try {
            return ((HelloIIOP) servantobject.servant).hello();
        }
        catch (Throwable throwable) {
            // The exception is copied through the ORB, so the caller gets it by value, as in a
            // remote call.
            Throwable copy = (Throwable) Util.copyObject(throwable,
                    _orb());
            throw Util.wrapException(copy);
        }
        finally {
            // Pairs with _servant_preinvoke on every path out.
            _servant_postinvoke(servantobject);
        }
    }

}
