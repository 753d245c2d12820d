package exception.context;

/**
 * An ExceptionContext for contextual information regarding an exception. The
 * context information is provided by the author of an individual method or
 * class, and the information is associated with a particular Exception.
 * For each throw of the exception, a unique ExceptionContext object is created.
 * 一个记录异常上下文信息的接口
 */
public interface ExceptionContext {

	/**
	 * Get the contextual information, formatted along with the base error message.
	 * The reason for these parameters is for thread safety on Exceptions that
	 * could be shared among threads.
	 *
	 * @param  baseMessage the base error message where to the contextual information will be appended
	 */
	String getFormattedMessage( String baseMessage ) ;
}
