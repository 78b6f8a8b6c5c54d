package app.job;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.kochava.core.job.job.internal.JobType;

import fa.Task;

/**
 * A task that has a job type.
 */
public interface TypedJob
        extends Task
{
    @Override
    @NonNull
    JobType getType();

    @Override
    @WorkerThread
    void update(final boolean isUpdateForced);
}
