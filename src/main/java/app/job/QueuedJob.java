/*
 * Task base that also implements TypedJob. It passes name, batch name, tags, job type, queue and
 * environment unchanged to TaskBase.
 */
package app.job;

import androidx.annotation.NonNull;

import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.task.internal.TaskQueue;

import fa.TaskBase;
import ha.JobEnvironment;

import java.util.List;

/**
 * Base for jobs that run on a task queue.
 */
public abstract class QueuedJob
        extends TaskBase
        implements TypedJob
{
    public QueuedJob(
            @NonNull final String taskName,
            @NonNull final String batchName,
            @NonNull final List<String> tags,
            @NonNull final JobType jobType,
            @NonNull final TaskQueue taskQueueId,
            @NonNull final JobEnvironment environment
    )
    {
        super(taskName, batchName, tags, jobType, taskQueueId, environment);
    }

    /**
     * Overload for jobs without a batch that passes an empty string as the batch name;
     * PersistentIoJob uses this form.
     */
    public QueuedJob(
            @NonNull final String taskName,
            @NonNull final List<String> tags,
            @NonNull final JobType jobType,
            @NonNull final TaskQueue taskQueueId,
            @NonNull final JobEnvironment environment
    )
    {
        super(taskName, "", tags, jobType, taskQueueId, environment);
    }
}
