/*
 * A single-method interface that takes one ContentItem per dispatch call.
 */
package unnamed;

public interface ContentDispatcher { void dispatch(ContentItem item); }
