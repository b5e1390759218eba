/*
 * Base for service screens that share one content layout and report failures back to their caller
 * through the activity result.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public abstract class AbstractServiceActivity extends BaseActivity {
    protected final String serviceName;

    public AbstractServiceActivity(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492922);
    }

    /**
     * Returns RESULT_CANCELED (0) with the service name and the error code i as extras, then
     * closes the screen.
     */
    protected final void finishWithError(int i) {
        Intent intent = new Intent();
        intent.putExtra("service_name", this.serviceName);
        intent.putExtra("error_type", i);
        setResult(0, intent);
        finish();
    }
}
