/*
 * Checks the local database handler under Robolectric: empty tables give null and a count of zero,
 * clearing and re-adding user and address rows returns the new rows, and an update rewrites a
 * stored user's profile. Two factories build User and AddressDB rows whose fields follow from
 * their arguments, so assertions can tie values back to them.
 */
package com.app.gharbehtyF.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    static User user(String id, String name, String mobile) {
        return new User(id, name, name + "@example.com", mobile, null, "user", "CODE1234", null, null,
                "2026-01-01", "2026-01-01", "token-" + id, "Bearer", "2027-01-01");
    }

    static AddressDB address(String id, String location) {
        return new AddressDB(id, "1", "Lahore", "Pakistan", "Punjab", location, "31.5", "74.3", "1",
                "2026-01-01", "2026-01-01");
    }

    @Test
    public void emptyTablesGiveNull() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        assertNull(db.getUser(1));
        assertNull(db.getAddress(1));
        assertEquals(0, db.getUsersCount());
    }

    @Test
    public void logOutThenLogInFindsTheNewRows() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addUser(user("7", "First", "923001111111"));
        db.addAddress(address("3", "Gulberg"));
        db.deleteAllUsers();
        db.deleteAllAddresses();
        assertNull(db.getUser(1));
        assertNull(db.getAddress(1));

        // A null mobile is accepted when a row is added.
        db.addUser(user("8", "Second", null));
        db.addAddress(address("4", "Model Town"));
        // Rows are read back by position 1, not by user id, so after the clear row 1 must be the
        // re-added user "8".
        assertEquals("8", db.getUser(1).getUserId());
        assertEquals("token-8", db.getUser(1).getAccessToken());
        assertEquals("Model Town", db.getAddress(1).getLocation());
        assertEquals(1, db.getUsersCount());
    }

    @Test
    public void updateUsersWritesTheProfile() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addUser(user("8", "Second", null));
        User changed = user("8", "Renamed", "923002222222");
        assertEquals(1, db.updateUsers(changed));
        User stored = db.getUser(1);
        assertEquals("Renamed", stored.getName());
        assertEquals("923002222222", stored.getMobile());
        assertEquals("Renamed@example.com", stored.getEmail());
    }
}
