/*
 * Stateless factory shared through one static instance. Each get call still builds a new
 * DatabaseModels.
 */
package unnamed;

import dagger.internal.Factory;

public final class DatabaseModelsFactory implements Factory<DatabaseModels> {
  private static final DatabaseModelsFactory instance = new DatabaseModelsFactory();
  
  @Override
  public DatabaseModels get() {
    return new DatabaseModels();
  }

  public static DatabaseModelsFactory getInstance() {
    return instance;
  }
}
