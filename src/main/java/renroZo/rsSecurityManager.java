/*
 * Keeps the server's users in a Hashtable keyed by login and saves that table, together with the
 * protection flag, to one file after every change. The constructor loads the file, and
 * validateUser consults both the flag and the table. Each public method is synchronized on the
 * instance, so the table and the file are updated by one caller at a time.
 */
package renroZo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The server's user repository and password protection switch.
 * Each user is kept as {password, isAdministrator, isAccountActive};
 * the switch and the users are saved in the user repository file.
 */
class rsSecurityManager {

    private String usersFile;
    private boolean securityOn = false;
    /**
     * Each value is an Object array: index 0 holds the password, 1 the administrator flag and 2
     * the active flag, the last two as Boolean.
     */
    private Hashtable users = new Hashtable();

    public rsSecurityManager (String usersFile) {
        this.usersFile = usersFile;
        loadUsers();
    }

    // With password protection off every client is accepted
    public synchronized boolean validateUser (String user, String pwd, String host, boolean s390, boolean open) {
        if (!securityOn) return (true);
        Object entry[] = (Object[]) users.get (user);
        // A login passes only if it exists, its account is active and its password matches; for an
        // entry of secret, true, false the result is false even when secret is given.
        return (entry != null && ((Boolean) entry[2]).booleanValue() && entry[0].equals (pwd));
    }

    public synchronized void addUser (String login, String pwd, boolean isAdministrator, boolean isAccountActive) {
        // Adding a login that already exists replaces its entry.
        users.put (login, new Object[] {pwd, Boolean.valueOf (isAdministrator), Boolean.valueOf (isAccountActive)});
        saveUsers();
    }

    public synchronized void deleteUser (String login) {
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
        // The enumeration follows Hashtable order, not insertion order.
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

    private void saveUsers () {
        try {
            ObjectOutputStream oos = new ObjectOutputStream (new FileOutputStream (usersFile));
            // The flag is written before the table and loadUsers reads them in the same order; a
            // failed write is only logged, so the file can then differ from memory.
            oos.writeBoolean (securityOn);
            oos.writeObject (users);
            oos.close();
        } catch (Exception e) {
            System.out.println ("rsSecurityManager: Failed to write User Repository " + usersFile);
        }
    }

    private void loadUsers () {
        // When there is no file yet, protection stays off and the table stays empty.
        if (!new File (usersFile).exists()) return;
        try {
            ObjectInputStream ois = new ObjectInputStream (new FileInputStream (usersFile));
            securityOn = ois.readBoolean();
            users = (Hashtable) ois.readObject();
            ois.close();
            System.out.println ("rsSecurityManager: " + users.size() + " users read from User Repository");
        } catch (Exception e) {
            System.out.println ("rsSecurityManager: Failed to read User Repository " + usersFile);
        }
    }
}
