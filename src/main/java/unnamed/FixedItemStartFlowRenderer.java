package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.pedrogomez.renderers.Renderer;

/** A row fixed above the start flow's contacts: avatar and title; a tap runs the row's action. */
public final class FixedItemStartFlowRenderer extends Renderer<FixedItemStartFlowPresentationModel> {
    private final AvatarRenderer avatarRenderer;
    private ImageView avatar;
    private TextView title;

    public FixedItemStartFlowRenderer(AvatarRenderer avatarRenderer) {
        this.avatarRenderer = avatarRenderer;
    }

    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fixed_item_start_flow, parent, false);
    }

    @Override protected void setUpView(View rootView) {
        avatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
        title = (TextView) rootView.findViewById(R.id.tv_title);
    }

    @Override protected void hookListeners(View rootView) {
        rootView.setOnClickListener(v -> getContent().action.execute());
    }

    @Override public void render() {
        title.setText(getContent().title);
        avatarRenderer.render(getContent().avatarViewModelBuilder.build()).bindTo(avatar);
    }
}
