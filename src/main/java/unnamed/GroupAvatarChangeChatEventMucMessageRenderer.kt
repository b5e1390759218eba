/*
 * Shows a group chat event about a changed group avatar, adding a round group image and an
 * optional camera icon to the base event view. setUpView must run before hookListeners and render,
 * since it binds the two lateinit image views they use. Content is cast to
 * GroupAvatarChangeContent everywhere, so this renderer needs that content type.
 */
package unnamed

import android.view.View
import android.widget.ImageView

import com.elrefen.messenger.R
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer

class GroupAvatarChangeChatEventMucMessageRenderer(avatarRenderer: AvatarRenderer, mucDescriptionRenderer: MucDescriptionRenderer, private val mucGroupAvatarRenderer: MucGroupAvatarRenderer) : ChatEventMucMessageRenderer(avatarRenderer, mucDescriptionRenderer) {
    private lateinit var groupImageAvatarView: ImageView
    private lateinit var groupImageCameraIconImageView: ImageView

    override fun setUpView(rootView: View) {
        super.setUpView(rootView)
        groupImageAvatarView = rootView.findViewById<View>(R.id.muc_event_group_image_avatar_view) as ImageView
        groupImageCameraIconImageView = rootView.findViewById<View>(R.id.muc_event_group_image_camera_icon_avatar_view) as ImageView
    }

    override fun hookListeners(view: View?) {
        super.hookListeners(view)
        // Content is read when the click happens, so the click uses the content bound at that
        // moment. A null action makes the click do nothing.
        groupImageAvatarView.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                (content as GroupAvatarChangeContent).avatarClickAction?.execute()
            }
        })
        groupImageCameraIconImageView.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                (content as GroupAvatarChangeContent).cameraIconClickAction?.execute()
            }
        })
    }

    override fun render() {
        super.render()
        val avatarUrl: String? = (content as GroupAvatarChangeContent).groupAvatarUrl
        // The !! throws when the content has no direction set, after the base view has already
        // rendered but before the images change.
        val outgoing = (content as GroupAvatarChangeContent).outgoing!!
        val selector = MucGroupAvatarRenderer.MucGroupAvatarRendererSelector(mucGroupAvatarRenderer.imageLoader, avatarUrl, outgoing)
        groupImageAvatarView.visibility = View.VISIBLE
        // GONE rather than INVISIBLE means the hidden camera icon takes no layout space.
        groupImageCameraIconImageView.visibility = if ((content as GroupAvatarChangeContent).cameraIconVisible) View.VISIBLE else View.GONE
        // Placeholder drawable depends on the message direction
        val placeholderResId = if (selector.outgoing) 2131231475 else 2131231474
        val groupAvatarUrl = selector.groupAvatarUrl
        // With a URL, the placeholder shows while loading and the return skips the fallback.
        // Without one, the placeholder itself is loaded with the same fit and circle crop, so both
        // cases look alike.
        if (groupAvatarUrl != null) {
            selector.imageLoader.load(groupAvatarUrl).placeholder(placeholderResId).fit().transform(CircleCropTransformation()).into(groupImageAvatarView)
            return
        }
        selector.imageLoader.load(placeholderResId).fit().transform(CircleCropTransformation()).into(groupImageAvatarView)
    }
}
