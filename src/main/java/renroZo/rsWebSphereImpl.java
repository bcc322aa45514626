/*
 * Keeps one registered rsVSServer reference in a static field, so every instance returns the same
 * reference from getVSServer. Each registration replaces that reference and initializes a new ORB
 * for the instance.
 */
package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.util.Properties;

/**
 * Class rsWebSphereImpl
 *
 * Holds the registered rsVSServer reference
 */

public class rsWebSphereImpl extends _rsWebSphereImplBase implements rsWebSphere {

            /**
             * server
             *
             * server is the registered rsVSServer
             */

            public static rsVSServer server = null;
            public ORB orb;

            public org.omg.CORBA.Object getVSServer() {

              return server;

            }

            public synchronized void registerVSServer(rsVSServer vsServer) {

              server = vsServer;

              String args[] = null;
              Properties props = new Properties();
              props.put("org.omg.CORBA.ORBClass","com.ibm.CORBA.iiop.ORB");
              // No arguments are passed, so the property alone selects the ORB class; a later call
              // replaces this instance's ORB.
              orb = (com.ibm.CORBA.iiop.ORB) (Object) org.omg.CORBA.ORB.init(args, props);
              System.out.println("rsWebSphereImpl: ORB Initialized");

              System.out.println("rsWebSphereImpl: rsVSServer registered successfully");

            }

}
