/*
 * Wraps JNI native queries for the host name and for the path status of vpath and hdisk devices.
 * The static block tries once, at class load, to load the csriptide library and records success in
 * libloaded. Each public method checks that flag and returns a fallback ("unknown" or -1) rather
 * than calling native code when loading failed. Results come back through arrays the caller
 * supplies, and the int return is the native call's status.
 */
package renroZo;

////////////////////////////////////////////
//
// This class provides the queries of a volume's path status and the lists
// of the vpath devices.  These functions are implemented by calls to
// native methods via JNI to the "csriptide" shared library.
//
////////////////////////////////////////////
class rsCSvpathi {
   private native String csiGetHostName();
   private native int csiQueryOneDevice(String deviceName, String[] pathStatus);
   private native int csiQueryOneHdiskDevice(String deviceName, String[] pathStatus);
   private native int csiQueryAllDevices(int[] count, String[] deviceName, String[] pathList);
   private native int csiQueryAllHdiskDevices(int[] count, String[] deviceName, String[] pathList);

   static public boolean tracing = true;
   /**
    * Only the static initializer sets this; it stays false when loading throws, so the public
    * methods never reach the private natives without the library.
    */
   static public boolean libloaded = false;

   static {
      try {
         System.out.println("rsCSvpathi: Loading libcsriptide.so library");
         System.loadLibrary("csriptide");
         libloaded = true;
      } catch (Exception e) {
         System.out.println("rsCSvpathi: Failed to load libcsriptide.so library");
      } catch (UnsatisfiedLinkError e) {
         System.out.println("rsCSvpathi: Failed to load libcsriptide.so library");
      }
      if (tracing) {
         System.out.println("rsCSvpathi: Tracing is on");
      }
   }

   public rsCSvpathi() {
   }

   public String getHostName() {
		if (libloaded == false) {
			return("unknown");
		} else {
      	return(csiGetHostName());
		}
   }

   public int queryOneDevice(String deviceName, String[] pathStatus) {
		if (libloaded == false) {
			// -1 signals that the library is unavailable; pathStatus is left unwritten.
			return(-1);
		} else {
      	return(csiQueryOneDevice(deviceName, pathStatus));
		}
   }

   public int queryOneHdiskDevice(String deviceName, String[] pathStatus) {
		if (libloaded == false) {
			return(-1);
		} else {
      	return(csiQueryOneHdiskDevice(deviceName, pathStatus));
		}
   }

   /**
    * count, deviceName and pathList are output arrays for the native code to fill; on the -1 path
    * none of them is written.
    */
   public int queryAllDevices(int[] count, String[] deviceName, String[] pathList) {
		if (libloaded == false) {
			return(-1);
		} else {
      	return(csiQueryAllDevices(count, deviceName, pathList));
		}
   }

   public int queryAllHdiskDevices(int[] count, String[] deviceName, String[] pathList) {
		if (libloaded == false) {
			return(-1);
		} else {
      	return(csiQueryAllHdiskDevices(count, deviceName, pathList));
		}
   }
}
