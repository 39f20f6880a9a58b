package com.jalmenex.life.client;

import com.jalmenex.life.client.data.prescription.OrderableDrug;
import com.jalmenex.life.client.data.prescription.PrescriptionRequest;
import com.jalmenex.life.common.dto.ListPage;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.prescription.dto.CustomDeliveryOption;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * JSON-RPC Client interface for Prescription services
 */
public interface PrescriptionService extends LifeService
{
    /**
     * Name by which this service is invoked. Methods marked Nonnull return a collection or list,
     * never null. getPendingPrescriptions and findOrdableDrugsFromPatient carry no such mark, so
     * callers check their result for null. cancelPrescriptionRequests and
     * deleteAnsweredPrescriptionRequests require a non-null id collection.
     * getMyPrescriptionRequests accepts null for both ids and page. processPrescriptionRequests
     * applies the single acknowledged flag passed in the call. synchronizeOrderableDrugs takes an
     * mdoId, not a patient id, and accepts a null collection.
     */
    static final String SERVICE_NAME = "LegacyPrescriptionService";

    /**
     * Requests the prescription of the given orderable drugs for the given patient
     *
     * @param patientId The id of the patient that will get the drugs
     * @param orderableDrugs The list of orderable drugs to order for the patient
     * @param deliveryOption the delivery option
     * @param note The note to send to the pharmacy organizations
     * @return The list of created prescriptionRequests
     */
    @Nonnull
    List<PrescriptionRequest> requestPrescriptions(@Nonnull String patientId, @Nonnull List<PrescriptionRequest> orderableDrugs,
        @Nullable CustomDeliveryOption deliveryOption, @Nullable String note);

    /**
     * @return the prescriptions requests of the current user
     * The prescriptions request can be filtered by ids and paged.
     */
    @Nonnull
    Collection<PrescriptionRequest> getMyPrescriptionRequests(@Nullable Collection<String> ids, @Nullable ListPage page);

    /**
     * Cancels the prescription requests with the given ids.
     */
    void cancelPrescriptionRequests(@Nonnull Collection<String> ids);

    /**
     * Returns the list of orderable drugs for the current user
     */
    @Nonnull
    List<OrderableDrug> findOrderableDrugs(List<String> sortedIds, boolean filterActivatedOnly);

    /**
     * Deletes the answered prescription requests with the given ids.
     */
    void deleteAnsweredPrescriptionRequests(@Nonnull Collection<String> ids);

    /**
     * Returns the prescription requests to be confirmed by the current practice.
     *
     * @return the prescription requests to be confirmed by the current practice
     */
    Collection<PrescriptionRequest> getPendingPrescriptions();

    /**
     * Returns the amount of prescriptions waiting for confirmation from the pro user's practices.
     *
     * @return the amount of prescriptions waiting for confirmation from the pro user's practices.
     */
    int countPendingPrescriptions();

    /**
     * Inserts or updates the passed orderable drugs for the specified patient.
     */
    void synchronizeOrderableDrugs(@Nonnull String mdoId, @Nullable Collection<OrderableDrug> newOrderableDrugs);

    /**
     * Returns orderable drugs list for patient
     */
    Collection<OrderableDrug> findOrdableDrugsFromPatient(@Nonnull String patientId);

    /**
     * Answer the praxis group choice between one ore more prescription requests.
     * One of them will be answered with acknowledged = true and others with acknowledged = false.
     */
    void processPrescriptionRequests(Collection<PrescriptionRequest> requests, boolean acknowledged);
}
