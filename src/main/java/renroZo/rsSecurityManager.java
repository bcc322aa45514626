/*
 * Keeps the login table and the protection flag in memory and mirrors both to one serialized file
 * after every change. The constructor loads that file and converts entries that still hold clear
 * passwords. Every public method is synchronized on the instance, so checks and updates never
 * interleave.
 */
package renroZo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The server's user repository and password protection switch.
 * Each user is kept as {password hash, isAdministrator, isAccountActive, salt};
 * the switch and the users are saved in the user repository file.
 */
class rsSecurityManager {

    private String usersFile;
    private boolean securityOn = false;
    /**
     * Maps each login to a four-slot array; the slot order set in hashedEntry is what validateUser
     * and getUserInformation index into.
     */
    private Hashtable users = new Hashtable();

    public rsSecurityManager (String usersFile) {
        this.usersFile = usersFile;
        loadUsers();
    }

    // With password protection off every client is accepted
    public synchronized boolean validateUser (String user, String pwd, String host, boolean s390, boolean open) {
        if (!securityOn) return (true);
        // An unknown login or an inactive account fails. Otherwise the password is rehashed with
        // the stored salt and compared with MessageDigest.isEqual, whose running time does not
        // depend on where the bytes first differ.
        Object entry[] = (Object[]) users.get (user);
        return (entry != null && ((Boolean) entry[2]).booleanValue() && MessageDigest.isEqual ((byte[]) entry[0], hash (pwd, (byte[]) entry[3])));
    }

    public synchronized void addUser (String login, String pwd, boolean isAdministrator, boolean isAccountActive) {
        // An existing login is replaced, with a new salt, and the file is rewritten.
        users.put (login, hashedEntry (pwd, Boolean.valueOf (isAdministrator), Boolean.valueOf (isAccountActive)));
        saveUsers();
    }

    public synchronized void deleteUser (String login) {
        // Removing an unknown login changes nothing but still rewrites the file.
        users.remove (login);
        saveUsers();
    }

    public synchronized boolean isSecurityOn () {
        return (securityOn);
    }

    public synchronized void setSecurityOn (String attLogin) {
        securityOn = true;
        saveUsers();
        System.out.println ("rsSecurityManager: Password protection switched on by " + attLogin);
    }

    public synchronized void setSecurityOff (String attLogin, String attPwd, String masterPwd) {
        securityOn = false;
        saveUsers();
        System.out.println ("rsSecurityManager: Password protection switched off by " + attLogin);
    }

    // Three strings per user: the name, isAdministrator and isAccountActive
    public synchronized String[] getUserInformation () {
        // The loop fills three slots per user: with USER_INFORMATION at 3 and two users, i steps
        // from 0 to 5 and fills all six slots. The order follows Hashtable enumeration, not
        // insertion order.
        String info[] = new String [users.size() * rsCommon.USER_INFORMATION];
        int i = 0;
        for (Enumeration e = users.keys(); e.hasMoreElements();) {
            String login = (String) e.nextElement();
            Object entry[] = (Object[]) users.get (login);
            info[i++] = login;
            info[i++] = entry[1].toString();
            info[i++] = entry[2].toString();
        }
        return (info);
    }

    // The password is kept as a salted PBKDF2 hash
    private static Object[] hashedEntry (String pwd, Object isAdministrator, Object isAccountActive) {
        // A new 16-byte salt per entry gives two users with the same password different hashes.
        byte salt[] = new byte [16];
        new SecureRandom().nextBytes (salt);
        return (new Object[] {hash (pwd, salt), isAdministrator, isAccountActive, salt});
    }

    private static byte[] hash (String pwd, byte salt[]) {
        try {
            // Runs 65536 iterations of HMAC-SHA256 to produce a 256-bit key, so the hash is 32
            // bytes; any failure, including a null password, is rethrown unchecked.
            return (SecretKeyFactory.getInstance ("PBKDF2WithHmacSHA256").generateSecret (new PBEKeySpec (pwd.toCharArray(), salt, 65536, 256)).getEncoded());
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    private void saveUsers () {
        try {
            ObjectOutputStream oos = new ObjectOutputStream (new FileOutputStream (usersFile));
            // The flag is written before the table, and loadUsers reads them back in the same
            // order.
            oos.writeBoolean (securityOn);
            oos.writeObject (users);
            oos.close();
        } catch (Exception e) {
            // A write failure is only logged, and the change stays in memory.
            System.out.println ("rsSecurityManager: Failed to write User Repository " + usersFile);
        }
    }

    private void loadUsers () {
        // With no file the defaults stand: protection off and an empty table.
        if (!new File (usersFile).exists()) return;
        try {
            ObjectInputStream ois = new ObjectInputStream (new FileInputStream (usersFile));
            securityOn = ois.readBoolean();
            users = (Hashtable) ois.readObject();
            ois.close();
            System.out.println ("rsSecurityManager: " + users.size() + " users read from User Repository");
            // a repository of the earlier level holds clear passwords: keep their hashes instead
            boolean clear = false;
            for (Enumeration e = users.keys(); e.hasMoreElements();) {
                Object login = e.nextElement();
                Object entry[] = (Object[]) users.get (login);
                // A three-slot entry holds the password in its first slot, and hashedEntry turns
                // it into the four-slot form. Replacing the value under an existing key leaves the
                // key set being enumerated unchanged.
                if (entry.length == 3) {
                    users.put (login, hashedEntry ((String) entry[0], entry[1], entry[2]));
                    clear = true;
                }
            }
            // The file is rewritten once, after all entries have been converted.
            if (clear) saveUsers();
        } catch (Exception e) {
            System.out.println ("rsSecurityManager: Failed to read User Repository " + usersFile);
        }
    }
}
