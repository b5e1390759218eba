package unnamed;

import com.elrefen.commons.concurrent.JobConfig;

/** The config the job executor runs its jobs with. */
public final class JobConfigHolder {
    public JobConfig jobConfig = JobConfig.DEFAULT;
}
