package unnamed;

/**
 * Holds one SoundStickersRepository, fixed once the object is constructed.
 */
public final class ConversationHolder2 {
   public final SoundStickersRepository soundStickersRepository;

   public ConversationHolder2(SoundStickersRepository soundStickersRepository) {
      this.soundStickersRepository = soundStickersRepository;
   }
}
