package unnamed;

import com.elrefen.support.area.data.SupportAreaError;

@mlr(aWw = {1, 1, 13}, aWx = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", aWy = {"<anonymous>", "", "it", "Lcom/elrefen/support/area/data/SupportAreaError;", "invoke"})
public final class GetSupportTopicsError extends mpx implements moq {
    final Deferred deferred;
    
    @Override
    public final Object invoke(Object value) {
        SupportAreaError error = (SupportAreaError) value;
        mpw.f(error, "it");
        deferred.reject(error);
        return mmc.gYx;
    }
    
    public GetSupportTopicsError(Deferred deferred) {
        super(1);
        this.deferred = deferred;
    }
}
