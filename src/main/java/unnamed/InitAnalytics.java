/*
 * A no-argument, no-result action whose single invoke method implementations supply.
 */
package unnamed;

public abstract interface InitAnalytics
{
    abstract void invoke();
}
