package com.jalmenex.life.client;

import com.jalmenex.life.client.data.MDO;
import com.jalmenex.life.core.LifeService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.LocalDate;

/**
 * Service for attaching free-text labels to MDOs and querying by them. Labels are added by passing
 * MDO objects, but removed and looked up by MDO ID. getLabelsByMDOIds returns a set of labels per
 * ID, so each label appears at most once per MDO in that result.
 */
public interface MdoLabelService extends LifeService {
    /**
     * The service name.
     */
    static final String SERVICE_NAME = "LegacyMdoLabelService";

    /**
     * Get MDOs by labels.
     *
     * @param labels to filter MDOs by.
     * @param from the earliest date to look for MDOs.
     * @param to the latest date to look for MDOs.
     *
     * @return MDOs matching the given filter criteria.
     */
    @Nonnull
    public Collection<MDO> getMDOsByLabels(@Nonnull final Collection<String> labels, @Nullable final LocalDate from, @Nullable final LocalDate to);

    /**
     * Get labels for MDO IDs.
     *
     * @param mdoIds to get labels for.
     *
     * @return MDO IDs and corresponding labels.
     */
    @Nonnull
    public Map<String, Set<String>> getLabelsByMDOIds(@Nonnull final Collection<String> mdoIds);

    /**
     * Sets a label on MDOs.
     *
     * @param mdos to apply the given label to.
     * @param label to apply to the given MDOs.
     */
    public void addLabel(@Nonnull final Collection<MDO> mdos, @Nonnull final String label);

    /**
     * Removes a label from MDO IDs.
     *
     * @param mdoIds to remove the given label from.
     * @param label to remove from the given MDO IDs.
     */
    public void removeLabel(@Nonnull final Collection<String> mdoIds, @Nonnull final String label);

    /**
     * Provides a list of labels which partially match the search term.
     *
     * @param searchTerm to search labels for.
     *
     * @return A list of labels matching the search term.
     */
    @Nonnull
    public List<String> searchLabels(@Nonnull final String searchTerm);

    /**
     * Gets a list of all available labels.
     *
     * @return a List of all available labels.
     */
    @Nonnull
    public List<String> getAllLabels();
}
