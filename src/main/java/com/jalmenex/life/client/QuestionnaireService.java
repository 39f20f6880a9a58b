package com.jalmenex.life.client;

import com.jalmenex.life.client.data.appointment.Appointment;
import com.jalmenex.life.client.data.questionnaire.Questionnaire;
import com.jalmenex.life.common.dto.ListPage;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.questionnaire.dto.QuestionnaireCondition;
import com.jalmenex.life.questionnaire.dto.QuestionnaireEncrypted;
import com.jalmenex.life.questionnaire.dto.QuestionnaireStatus;
import com.jalmenex.life.questionnaire.dto.QuestionnaireTrigger;
import com.jalmenex.life.questionnaire.dto.QuestionnaireTriggerFilter;
import com.jalmenex.life.questionnaire.dto.QuestionnaireTriggerType;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * JSON-RPC Client interface for Questionnaire services
 */
public interface QuestionnaireService extends LifeService
{
    /**
     * Name by which this service is invoked. Methods without a Nonnull mark, for example
     * updateQuestionnairesStatus and the generate methods, declare no guarantee against a null
     * result.
     */
    static final String SERVICE_NAME = "LegacyQuestionnaireService";


    /**
     * Returns the questionnaires of the current user
     */
    @Nonnull
    Collection<Questionnaire> getQuestionnaires(@Nullable String status, @Nullable Collection<QuestionnaireTrigger> ids, @Nullable ListPage page);

    /**
     * Returns total amount of submitted questionnaires
     *
     * @return amount of submitted questionnaires
     */
    long getSubmittedQuestionnaireCount(@Nullable String examFlag, @Nullable String appId, @Nullable Collection<QuestionnaireTrigger> ids);

    /**
     * Returns submitted questionnaires
     *
     * @return submitted questionnaires
     */
    @Nonnull
    Collection<Questionnaire> getSubmittedQuestionnaires(@Nullable String examFlag, @Nullable String appId, @Nullable Collection<QuestionnaireTrigger> ids);

    /**
     * Saves the given questionnaires
     */
    @Nonnull
    Collection<Questionnaire> updateQuestionnaires(@Nonnull Collection<Questionnaire> questionnaires);

    /**
     * Applies one status to every questionnaire in the id list. The status parameter is not
     * marked, so null is not excluded by the signature.
     */
    Collection<Questionnaire> updateQuestionnairesStatus(@Nonnull Collection<String> questionnaireIds, QuestionnaireStatus status);

    /**
     * Creates the questionnaires for the implemented conditions and triggerIds on the system.
     */
    void createQuestionnaires(@Nonnull String patientId, @Nonnull QuestionnaireCondition condition, @Nonnull QuestionnaireTriggerType triggerType, @Nonnull String triggerId);

    /**
     * Generates questionnaires for one practice and condition with the requested initial status.
     */
    Collection<Questionnaire> generateQuestionnaires(@Nonnull String practice, @Nonnull QuestionnaireCondition condition, @Nonnull QuestionnaireStatus questionnaireStatus);

    /**
     * The map keys the questionnaires by appointment, and everything is saved for a single
     * patient. The result is returned in encrypted form.
     */
    Collection<QuestionnaireEncrypted> saveAppointmentsQuestionnaires(@Nonnull Map<String, Collection<Questionnaire>> questionnairesByAppointment, @Nonnull String patientId);

    /**
     * Returns questionnaires grouped under a String key, one group per chained appointment.
     */
    Map<String, Collection<Questionnaire>> generateQuestionnairesChainedAppointments(@Nonnull String patientTenantId, @Nonnull Collection<QuestionnaireCondition> questionnaireConditions, @Nonnull QuestionnaireStatus questionnaireStatus);

    /**
     * Unlike the chained variant, this keys each generated questionnaire by its condition, so each
     * condition yields at most one questionnaire.
     */
    Map<QuestionnaireCondition, Questionnaire> generateAppointmentQuestionnaires(@Nonnull String patientTenantId, @Nonnull Collection<QuestionnaireCondition> questionnaireConditions, @Nonnull QuestionnaireStatus questionnaireStatus);

    /**
     * Saves the questionnaires against one trigger, given by type and id, for the tenant that
     * triggered them.
     */
    Collection<Questionnaire> saveQuestionnaires(@Nonnull Collection<Questionnaire> questionnaires, @Nonnull QuestionnaireTriggerType triggerType, @Nonnull String triggerId, @Nonnull String triggeredTenantId);

    /**
     * Maps questionnaire ids to appointment ids. The argument carries no annotation.
     */
    Map<String, String> findAppointmentIdsByQuestionnaireIds(Collection<String> questionnaireIds);

    /**
     * None of the arguments is annotated. addAttachments is a per-key Boolean map rather than a
     * single flag.
     */
    Map<String, Collection<Questionnaire>> createAppointmentsQuestionnaires(String contractId, Collection<Appointment> appointments, Collection<String> institutionIds, Map<String, Boolean> addAttachments, String assignedByContractId, QuestionnaireStatus questionnaireStatus);

    /**
     * Attaches a questionnaire trigger to the given appointment and returns nothing.
     */
    void assignQuestionnaireTrigger(@Nonnull Appointment appointment);

    /**
     * Assigns questionnaires for one trigger and never returns null.
     */
    @Nonnull
    Collection<QuestionnaireEncrypted> assignQuestionnaires(@Nonnull QuestionnaireTrigger trigger);

    /**
     * offset, length and maxAmountOfPages are plain ints with no range stated here. The attachment
     * is addressed by mdoId plus filename.
     */
    byte[] getPartialQuestionnaireAttachmentContent(@Nonnull String mdoId, @Nonnull String filename, int offset, int length, int maxAmountOfPages);

    /**
     * Only the ids are required. The status filter has no annotation.
     */
    Collection<Questionnaire> getQuestionnairesById(String status, @Nonnull Collection<String> ids);

    /**
     * Finds quesionnaire trigger objects by the given object ids (the ids of the appointments/visits/request for appointments) used the objects were created.
     *
     * @param objectIds the ids of used for creating of the objects
     * @return the objects with the questionnaire trigger information.
     */
    @Nonnull
    Collection<QuestionnaireTrigger> findQuestionnaireTriggerByObjectIds(@Nonnull Collection<String> objectIds);

    /**
     * Trigger-based assignment for a requested appointment, as opposed to an existing appointment.
     */
    void assignQuestionnairesOnRequestAppointment(@Nonnull QuestionnaireTrigger trigger);

    /**
     * Returns template ids as a Set, so duplicates collapse.
     */
    Set<String> findQuestionnaireTemplateIds(@Nonnull String patientTenantId, @Nonnull QuestionnaireCondition questionnaireCondition);

    /**
     * Returns the conditions from given conditions which are supported by the currently logged patient's contracts.
     *
     * @param patientTenantId the tenant id the patient
     * @param conditions possible conditions that have to be checked.
     * @return filtered conditions list from given patient
     */
    Collection<QuestionnaireCondition> findAvailableConditions(@Nonnull String patientTenantId, @Nonnull Collection<QuestionnaireCondition> conditions);

    /**
     * Deletes every questionnaire that matches the filter.
     */
    void deleteQuestionnairesByFilter(@Nonnull QuestionnaireTriggerFilter filter);

    /**
     * May return null. The notificationKey is required.
     */
    @Nullable
    Collection<QuestionnaireTrigger> reassignObjectToTriggers(@Nonnull String fromId, @Nonnull String newObjectId, @Nonnull QuestionnaireTriggerType triggerType, @Nonnull byte[] notificationKey);

    /**
     * Batch form of reassignObjectToTriggers. idMap pairs a from-id with a new object id, and this
     * result carries no Nullable mark.
     */
    Collection<QuestionnaireTrigger> reassignObjectsToTriggers(@Nonnull Map<String, String> idMap, @Nonnull QuestionnaireTriggerType triggerType, @Nonnull byte[] notificationKey);
}
