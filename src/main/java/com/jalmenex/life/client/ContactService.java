package com.jalmenex.life.client;

import com.jalmenex.life.client.data.MDO;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.mdm.core.Contact;
import com.jalmenex.life.pharmacy.dto.Pharmacy;
import com.jalmenex.life.practice.dto.Practice;

import java.io.IOException;
import java.util.Collection;

import javax.annotation.Nonnull;

public interface ContactService extends LifeService {

    String SERVICE_NAME = "LegacyContactService";

    Collection<MDO> getContacts();

    /**
     * Returns only the new id; use createContactWithReceipt when the created MDO is needed.
     */
    String createContact(Contact contact) throws IOException;

    /**
     * Contact must not be null; I/O failure surfaces as IOException rather than a null result.
     */
    MDO createContactWithReceipt(@Nonnull Contact contact) throws IOException;

    /**
     * This method creates a new contact with provided cgm Id and
     * sets cgmId field to provided Cgm Id in the Contact object.
     * Its provided cgmId in Clients side.
     * @param cgmPersonId Unique Id of the contact in Smart App in CP+
     * @return Id of the local MDO
     */
    @Nonnull
    String createContactWithCgmId(String cgmPersonId);

    /**
     * Returns a non-null id; failure comes as IOException, not as null.
     */
    @Nonnull
    String createPracticeContact(@Nonnull Practice practice) throws IOException;

    /**
     * Same contract as the practice variant: non-null id, IOException on failure.
     */
    @Nonnull
    String createPharmacyContact(@Nonnull Pharmacy pharmacy) throws IOException;

    /**
     * This method creates a new contact with provided cgm Id and
     * sets cgmId field to provided Cgm Id in the Contact object.
     * Its provided cgmId in Clients side.
     * @param cgmPersonId Unique Id of the contact in Smart App in CP+
     * @return Id of the local MDO
     */
    @Nonnull
    String createPracticeContactWithCgmId(@Nonnull String cgmPersonId);

    /**
     * This method creates a new contact with provided global Id and
     * sets globalId field to provided global Id in the Contact object.
     * Its provided globalId in Clients side.
     * @param globalId Unique Id of the contact in CP+
     * @return Id of the local MDO
     */
    @Nonnull
    String createPharmacyContactWithId(@Nonnull String globalId);

    /**
     * contactId has no nullability annotation, unlike the id in updateContact.
     */
    void deleteContact(String contactId);

    /**
     * Both id and contact are required; I/O failure surfaces as IOException.
     */
    void updateContact(@Nonnull String id, @Nonnull Contact contact) throws IOException;

}
