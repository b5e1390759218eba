package unnamed;

import com.elrefen.support.area.data.api.SupportAreaModuleDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The support area module that shows the main help topics. */
public final class MainTopicsModuleDTO extends SupportAreaModuleDTO {
    @SerializedName("topics")
    public List<SupportTopicDTO> topics;

    public MainTopicsModuleDTO() {
        super(null, 0);
    }
}
