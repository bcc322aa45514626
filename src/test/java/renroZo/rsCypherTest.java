package renroZo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The registration string carries user and password through rsCypher; the server splits it on " ,\n". */
class rsCypherTest {

    @Test
    void everyPrintableStringComesBackForEveryKeyWithoutSeparators() {
        StringBuilder printable = new StringBuilder();
        for (char c = ' '; c <= '~'; c++) printable.append(c);
        // Printable ASCII from space to tilde, then the same reversed, so each character is
        // encoded next to different neighbours.
        String all = printable.toString() + printable.reverse();
        for (char key = '0'; key <= '9'; key++) {
            String encoded = rsCypher.encode(all, key);
            // Space, comma or newline in the output would split the registration string at the
            // server.
            assertFalse(encoded.matches("(?s).*[ ,\n].*"), encoded);
            assertEquals(all, rsCypher.decode(encoded, key));
        }
    }
}
