package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elrefen.messenger.R;

/** What a running task shows while it waits (AsyncRunner): a modal progress dialog over the screen's fragments. */
public abstract class LoadingMode {
    abstract void show();

    abstract void hide();

    public abstract static class Dialog extends LoadingMode {
        public static final class Modal extends Dialog {
            private static final String TAG = "loading-mode-modal";
            private final FragmentManager fragmentManager;

            public Modal(FragmentManager fragmentManager) {
                this.fragmentManager = fragmentManager;
            }

            @Override
            void show() {
                ProgressFragment progress = new ProgressFragment();
                progress.setCancelable(false);
                fragmentManager.beginTransaction().add(progress, TAG).commitAllowingStateLoss();
            }

            @Override
            void hide() {
                androidx.fragment.app.Fragment progress = fragmentManager.findFragmentByTag(TAG);
                if (progress != null) {
                    fragmentManager.beginTransaction().remove(progress).commitAllowingStateLoss();
                }
            }
        }
    }

    /** The modal dialog: an indeterminate progress wheel. */
    public static final class ProgressFragment extends DialogFragment {
        @Override
        public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
            return new ProgressDialogBuilder(getActivity(), R.string.loading).getDialog();
        }
    }
}
