/*
 * Checks that a login result and a set of partial-download parameters come back unchanged after a
 * Java serialization round trip. Each test sets fields to distinct values, passes the object
 * through throughWebSession, and compares the copy field by field.
 */
package com.jalmenex.life.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalmenex.life.security.dto.TwoFactorAuthSetting;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/**
 * Login results and partial download parameters are kept in a web session, which stores them with
 * Java serialization.
 */
public class ClientLoginResultTest {

    @Test
    public void loginResultSurvivesTheWebSession() throws Exception {
        DateTime lastLogin = new DateTime(2026, 12, 10, 8, 30, DateTimeZone.UTC);
        // This timestamp uses a named zone rather than UTC, so the equality check below also
        // proves the zone survived, since Joda DateTime equality compares both the instant and the
        // chronology, zone included.
        DateTime expiry = new DateTime(2027, 3, 1, 0, 0, DateTimeZone.forID("Europe/Berlin"));
        ClientLoginResult result = new ClientLoginResult();
        result.setLastLogin(lastLogin);
        result.setCredentialExpirationDate(expiry);
        result.setTwoFactorAuthRequired(new TwoFactorAuthSetting());
        result.setHasAppPermissions(true);
        result.setCredentialExpired(true);
        result.setWorkflowCheckFailed(true);

        ClientLoginResult copy = throughWebSession(result);

        assertEquals(lastLogin, copy.getLastLogin());
        assertEquals(expiry, copy.getCredentialExpirationDate());
        // Only the runtime type of the copy is checked here, not the contents of the setting
        // object.
        assertTrue(copy.getTwoFactorAuthRequired() instanceof TwoFactorAuthSetting);
        assertTrue(copy.isHasAppPermissions());
        assertTrue(copy.isCredentialExpired());
        assertTrue(copy.getWorkflowCheckFailed());
    }

    @Test
    public void partialDownloadParametersSurviveTheWebSession() throws Exception {
        DownloadService.PartialDownloadParameters parameters = new DownloadService.PartialDownloadParameters();
        // Each number is different, so a copy with two fields swapped would fail one of the
        // assertions below.
        parameters.setTotalLengthClamped(4096);
        parameters.setStartDelta(16);
        parameters.setDataStart(1024);
        parameters.setDataEnd(2048);
        parameters.setEndDelta(32);

        DownloadService.PartialDownloadParameters copy = throughWebSession(parameters);

        assertEquals(4096, copy.getTotalLengthClamped());
        assertEquals(16, copy.getStartDelta());
        assertEquals(1024, copy.getDataStart());
        assertEquals(2048, copy.getDataEnd());
        assertEquals(32, copy.getEndDelta());
    }

    @SuppressWarnings("unchecked")
    private static <T> T throughWebSession(T value) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // The object read back is a new graph built from the bytes, so the assertions compare
            // it with the original and not with the same instance; the cast is unchecked.
            return (T) in.readObject();
        }
    }
}
