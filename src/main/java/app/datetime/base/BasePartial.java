/*
 * An abstract AbstractPartial that adds no members of its own.
 */
package app.datetime.base;

public abstract class BasePartial extends AbstractPartial {
}
