/*
 * Checks copy and hashCode on model classes. VpnSettings.copy takes a bit mask: a set bit keeps
 * that field from the source, and a clear bit takes the argument instead.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.Test;

public class ModelTest {
    @Test
    public void copyKeepsTheFieldsWhoseMaskBitIsSet() {
        VpnSettings settings = new VpnSettings(SplitMode.ALL, Set.of("a"), true, false, true, false);
        // In 0x3E, bit 0 is clear and bits 1 to 5 are set. Only the split mode comes from the
        // arguments, so the other five fields are kept, including the very same app set instance.
        VpnSettings excluded = VpnSettings.copy(settings, SplitMode.EXCLUDE, null, false, false, false, false, 0x3E);
        assertEquals(new VpnSettings(SplitMode.EXCLUDE, Set.of("a"), true, false, true, false), excluded);
        assertSame(settings.splitApps, excluded.splitApps);
        LinkedHashSet<String> apps = new LinkedHashSet<>(Set.of("b"));
        // 0x40 leaves bits 0 to 5 clear, so all six fields come from the arguments.
        assertEquals(new VpnSettings(SplitMode.INCLUDE, apps, false, true, false, true),
                VpnSettings.copy(settings, SplitMode.INCLUDE, apps, false, true, false, true, 0x40));
    }

    @Test
    public void hashesFollowEveryFieldAndTakeNullOptionalFields() {
        Account account = new Account("a@b.c", true, "active", false, null, null, null, false);
        assertEquals(account.hashCode(), new Account("a@b.c", true, "active", false, null, null, null, false).hashCode());
        // Changing only the last boolean changes the hash, and the null optional fields hash
        // without throwing.
        assertNotEquals(account.hashCode(), new Account("a@b.c", true, "active", false, null, null, null, true).hashCode());
        CliqPayment payment = new CliqPayment("R1", "5", "alias", "name", "pending", "contact", 30);
        // The last field is added without a further multiply, so raising it by one raises the
        // whole hash by exactly one.
        assertEquals(1, new CliqPayment("R1", "5", "alias", "name", "pending", "contact", 31).hashCode() - payment.hashCode());
    }
}
