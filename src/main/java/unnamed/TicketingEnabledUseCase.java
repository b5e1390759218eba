package unnamed;

import com.annimon.stream.function.Supplier;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.storage.tweaks.domain.TweakId;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0005\u001a\u00020\u0006H\u0086\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007"},
   d2 = {"Lcom/elrefen/messenger/support/area/domain/usecase/IsTicketingEnabled;", "", "tweakRepository", "Lcom/elrefen/storage/tweaks/domain/TweakRepository;", "(Lcom/elrefen/storage/tweaks/domain/TweakRepository;)V", "invoke", "", "app_acmeARAllsdkRelease"}
)
public final class TicketingEnabledUseCase {
	private final TweakRepository tweakRepository;

	public TicketingEnabledUseCase(TweakRepository tweakRepository) {
		Intrinsics.checkParameterIsNotNull(tweakRepository, "tweakRepository");
		this.tweakRepository = tweakRepository;
	}

	public final boolean isTicketingEnabled() {
		Object value = this.tweakRepository.getOptional(TweakId.IS_TICKETING_ENABLED).orElseGet((Supplier) TicketingEnabledUseCase.TicketingDefaultSupplier.instance);
		Intrinsics.checkExpressionValueIsNotNull(value, "tweakRepository.get<Bool…onfig.TICKETING_ENABLED }");
		return (Boolean) value;
	}

	// Default used when the tweak has no value
	@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0\b\n\0\n\u0002\u0010\u000b\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"},
   d2 = {"<anonymous>", "", "get"}
)
	static final class TicketingDefaultSupplier<T> implements Supplier {
		public static final TicketingEnabledUseCase.TicketingDefaultSupplier instance;

		static {
			TicketingEnabledUseCase.TicketingDefaultSupplier supplier = new TicketingEnabledUseCase.TicketingDefaultSupplier();
			instance = supplier;
		}

		@Override
		public final Object get() {
			return Boolean.FALSE;
		}
	}
}
