package com.jalmenex.life.client;

import com.jalmenex.life.client.data.pharmacy.PharmacyOrder;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.pharmacy.dto.PharmacyOrderStatus;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * JSON-RPC Client Interface for Pharmacy Service.
 */
public interface PharmacyOrderService extends LifeService
{
    /**
     * Value by which point of service invokes this service.
     */
    static final String SERVICE_NAME = "PharmacyOrderService";

    /**
     * Creates a new pharmacy order
     *
     * @param order The pharmacy order to create,
     *
     * @return The created order
     */
    PharmacyOrder createPharmacyOrder(@Nonnull PharmacyOrder order);

    /**
     * Deletes an existing pharmacy order
     *
     * @param orderId The id of the order to delete
     */
    void deletePharmacyOrder(@Nonnull String orderId);

    /**
     * Finds all pharmacy orders for given patient.
     *
     * @param patientId The id of the patient
     * @return The pharmacy orders for the patient
     */
    @Nonnull
    Collection<PharmacyOrder> findPharmacyOrders(@Nonnull String patientId);

    /**
     * Updates the pharmacy order status field
     *
     * @param id Pharmacy order id
     * @param newStatus Pharmacy order status
     * @param statusDescription Description of the status
     *
     * @return true, if successfully updated, false otherwise
     */
    @Nonnull
    Boolean updateOrderStatus(@Nonnull String id, @Nonnull PharmacyOrderStatus newStatus, @Nullable String statusDescription);
}
