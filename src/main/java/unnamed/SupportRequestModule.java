package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.support.area.data.api.SupportAreaModuleDTO;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/support/area/data/api/SupportRequestModuleDTO;", "Lcom/elrefen/support/area/data/api/SupportAreaModuleDTO;", "openCount", "", "(I)V", "getOpenCount", "()I", "support_exampleARRelease"})
public final class SupportRequestModule extends SupportAreaModuleDTO {
    
    @SerializedName("openCount")
    public int openCount;
    
    protected SupportRequestModule() {
        super(null, 0);
    }
}
