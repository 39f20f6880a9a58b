package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.shared.cdm.Patient;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Looks up practice patients by a list of ids and never returns null.
 */
public interface PracticePatientService extends LifeService {
    /**
     * Name by which this service is invoked.
     */
    static final String SERVICE_NAME = "LegacyPracticePatientService";

    /**
     * Get patients provided with given patients id collection.
     *
     * @return patients collection
     */
    @Nonnull
    Collection<Patient> getPatientsByIdList(@Nonnull List<String> patientIds);
}
