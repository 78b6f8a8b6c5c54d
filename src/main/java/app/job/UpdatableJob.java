package app.job;

import androidx.annotation.WorkerThread;

import da.Updatable;

public interface UpdatableJob
        extends Updatable
{
    /**
     * Tell the update call to update or force update the job.
     *
     * @param forceUpdate whether the update is forced.
     */
    @Override
    @WorkerThread
    void update(boolean forceUpdate);

    /**
     * The no-argument form is deprecated; like update(boolean), it must run on a worker thread.
     */
    @Override
    @Deprecated
    @WorkerThread
    void update();
}
