/*
 * Bundles the data store, task source, logger, request builder, sender and settings into one
 * StateBase whose context comes from the task source. Instances are made only through create.
 * PersistentIoJob casts the StateBase it receives back to this type.
 */
package app.job;

import androidx.annotation.NonNull;

import ea.StateBase;
import gb.TaskSource;
import mb.Sender;
import na.Settings;
import nb.DataStore;
import ob.RequestBuilder;
import xa.Logger;

public final class JobState
        extends StateBase
{
    /**
     * Public final fields set once in the constructor; the references are stored as passed, not
     * copied.
     */
    public final @NonNull DataStore dataStore;
    public final @NonNull TaskSource taskSource;
    public final @NonNull Logger logger;
    public final @NonNull RequestBuilder requestBuilder;
    public final @NonNull Sender sender;
    public final @NonNull Settings settings;

    private JobState(
            @NonNull final DataStore dataStore,
            @NonNull final TaskSource taskSource,
            @NonNull final Logger logger,
            @NonNull final RequestBuilder requestBuilder,
            @NonNull final Sender sender,
            @NonNull final Settings settings
    )
    {
        // StateBase takes its context from taskSource, so taskSource must be non-null. This call
        // runs before any field is assigned.
        super(taskSource.getContext());

        this.dataStore = dataStore;
        this.taskSource = taskSource;
        this.logger = logger;
        this.requestBuilder = requestBuilder;
        this.sender = sender;
        this.settings = settings;
    }

    /**
     * Forwards unchanged to the private constructor and is the only way to get an instance from
     * outside the class.
     */
    public static @NonNull JobState create(
            @NonNull final DataStore dataStore,
            @NonNull final TaskSource taskSource,
            @NonNull final Logger logger,
            @NonNull final RequestBuilder requestBuilder,
            @NonNull final Sender sender,
            @NonNull final Settings settings
    )
    {
        return new JobState(dataStore, taskSource, logger, requestBuilder, sender, settings);
    }
}
