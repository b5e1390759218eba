package unnamed;

/** The name some factories give the factory type (mdq). */
public interface InstanceFactory<T> extends mdq<T> {
}
