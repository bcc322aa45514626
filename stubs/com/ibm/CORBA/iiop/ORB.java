/*
 * Stand-in for IBM's ORB class com.ibm.CORBA.iiop.ORB, which cannot be had.
 * The code names it as org.omg.CORBA.ORBClass and casts ORB.init(...) to it;
 * all it calls (connect, object_to_string, string_to_object) is standard
 * org.omg.CORBA.ORB API, so this class hands everything on to the GlassFish ORB.
 */
package com.ibm.CORBA.iiop;

public class ORB extends com.sun.corba.ee.impl.orb.ORBImpl {
	static {
		// gmbal fails on Java 17 with GMBALTLIB00004 during ORB.init without this
		System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
	}
}
