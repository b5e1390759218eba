/*
 * Holds one SoundStickersRepository in a final field set by the constructor.
 */
package unnamed;

public final class SoundStickersRepositoryHolder {
   public final SoundStickersRepository soundStickersRepository;

   public SoundStickersRepositoryHolder(SoundStickersRepository soundStickersRepository) {
      this.soundStickersRepository = soundStickersRepository;
   }
}
