package unnamed;

public final class DatabaseModelsFactory implements mdq<DatabaseModels> {
  private static final DatabaseModelsFactory instance = new DatabaseModelsFactory();
  
  @Override
  public DatabaseModels get() {
    return new DatabaseModels();
  }

  public static DatabaseModelsFactory getInstance() {
    return instance;
  }
}
