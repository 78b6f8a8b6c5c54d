/*
 * Abstract job base that joins BaseTask with the UpdatableJob interface and hands the task name
 * and job environment straight to BaseTask.
 */
package app.job;

import androidx.annotation.NonNull;

import da.BaseTask;
import ha.JobEnvironment;

/**
 * Provides an updatable job object.
 */
public abstract class BaseJob
        extends BaseTask
        implements UpdatableJob
{
    public BaseJob(
            @NonNull final String taskName,
            @NonNull final JobEnvironment environment
    )
    {
        super(taskName, environment);
    }
}
