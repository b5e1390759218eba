package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.core.view.emptycase.EmptyCaseView;
import com.elrefen.messenger.R;
import com.pedrogomez.renderers.Renderer;

/**
 * The comms modules' empty case: title, body, icon and its button, over the whole list (full
 * screen style) or as one module among the others (inline).
 */
public final class EmptyCaseModuleRenderer extends Renderer<CommsModulePresentationModel> {

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return new EmptyCaseView(inflater.getContext());
    }

    @Override
    public void render() {
        CommsModuleEmptyCaseModel emptyCase = ((EmptyCaseModulePresentationModel) getContent()).emptyCase;
        EmptyCaseView view = (EmptyCaseView) getRootView();
        boolean fullScreen = emptyCase.style == EmptyCaseStyle.FULL_SCREEN;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTitle(emptyCase.title);
        view.setExplanation(emptyCase.body);
        if (emptyCase.icon != null) {
            view.setImage(emptyCase.icon);
            view.showImage();
        } else {
            view.hideImage();
        }
        if (emptyCase.button != null) {
            view.addTextButton(R.layout.comms_module_empty_case_button, emptyCase.button.text, emptyCase.button.action);
        } else {
            view.clearButtons();
        }
    }
}
