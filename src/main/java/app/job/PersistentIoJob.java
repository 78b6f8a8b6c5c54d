/*
 * Job base fixed to the persistent job type and the IO task queue. Each StateBase callback
 * (execute, complete, destroy, wait state, readiness) casts its state to JobState and forwards to
 * a final method with the same role. Those final methods do no work: execution completes at once,
 * completion and destruction do nothing, no wait is requested, and the job always reports ready.
 */
package app.job;

import androidx.annotation.NonNull;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.task.internal.TaskQueue;

import ea.StateBase;
import fa.JobResult;
import fa.JobResults;
import fa.WaitState;
import fa.WaitStates;
import ha.JobEnvironment;

import java.util.List;

/**
 * Base for persistent jobs that run on the IO queue.
 */
public abstract class PersistentIoJob
        extends QueuedJob
{
    /**
     * Uses the QueuedJob constructor without a batch name, so the batch name passed to TaskBase is
     * an empty string.
     */
    public PersistentIoJob(
            @NonNull final String taskName,
            @NonNull final List<String> tags,
            @NonNull final JobEnvironment environment
    )
    {
        super(
                taskName,
                tags,
                JobType.Persistent,
                TaskQueue.IO,
                environment
        );
    }

    /**
     * The cast throws ClassCastException if the caller passes a StateBase that is not a JobState;
     * the same applies to every override below.
     */
    @Override
    public @NonNull JobResult onExecute(
            @NonNull final StateBase state,
            @NonNull final JobAction jobAction
    )
    {
        return executeJob((JobState) state, jobAction);
    }

    @Override
    public void onComplete(
            @NonNull final StateBase state,
            @NonNull final Object result,
            final boolean timedOut,
            final boolean wasCanceled
    )
    {
        // Casting result to Void succeeds only when result is null, since ordinary code cannot
        // create Void instances.
        handleComplete((JobState) state, (Void) result, timedOut, wasCanceled);
    }

    @Override
    public void onDestroy(
            @NonNull final StateBase state
    )
    {
        releaseResources((JobState) state);
    }

    @Override
    public @NonNull WaitState getWaitState(
            @NonNull final StateBase state
    )
    {
        return createWaitState(((JobState) state));
    }

    @Override
    public boolean isReady(@NonNull StateBase state)
    {
        return checkReady((JobState) state);
    }

    /**
     * Final, and returns JobResults.complete() without reading state or jobAction, so each run
     * finishes in a single step.
     */
    public final @NonNull JobResult executeJob(
            @NonNull final JobState state,
            @NonNull final JobAction jobAction
    )
    {
        return JobResults.complete();
    }

    public final void handleComplete(
            @NonNull final JobState state,
            final Void result,
            final boolean timedOut,
            final boolean wasCanceled
    )
    {
    }

    public final void releaseResources(
            @NonNull final JobState state
    )
    {
    }

    /**
     * Returns WaitStates.noWait() for every state, so no wait is requested before the job runs.
     */
    public final @NonNull WaitState createWaitState(
            @NonNull final JobState state
    )
    {
        return WaitStates.noWait();
    }

    /**
     * Always true, so isReady never holds the job back.
     */
    public final boolean checkReady(
            @NonNull final JobState state
    )
    {
        return true;
    }
}
