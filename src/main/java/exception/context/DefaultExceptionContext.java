/*
 * Collects key/value pairs as exception context and renders them under a base message.
 * getFormattedMessage writes the base message and then, only if entries exist, a header, one
 * numbered tab-indented line per pair, and a dashed closing line.
 */
package exception.context;

import app.util.pair.AbstractPair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Default Implementation for the {@link ExceptionContext} interface。
 * 默认实现异常抛出上下文接口规范
 */
public class DefaultExceptionContext implements ExceptionContext, Serializable {

	public final List<AbstractPair<String, Object>> contextEntries ;

	/**
	 * Default Constructor which instantiates a new instance
	 */
	public DefaultExceptionContext() {
		contextEntries = new ArrayList<AbstractPair<String, Object>>() ;
	}

	/**
	 * 获取细节信息
	 */
	@SuppressWarnings("deprecation")
	@Override
	public String getFormattedMessage(final String baseMessage) {
		final StringBuilder buffer = new StringBuilder( 256 ) ;
		//获取异常的基本信息
		if (baseMessage != null) {
			buffer.append(baseMessage);
		}
		//获取异常的上下文信息
		if( ! contextEntries.isEmpty()) {
			// The newline only separates the two parts. With a null or empty base message, the
			// output starts at the header.
			if (buffer.length() > 0) {
				buffer.append('\n');
			}
			buffer.append("Exception Context:\n") ;
			int i = 0;
			//逐行添加异常上下文信息
			for( AbstractPair<String, Object> entry : contextEntries ) {
				buffer.append("\t[");
				// Numbering starts at 1, so the second entry prints as [2:key=value].
				buffer.append(++i);
				buffer.append(':');
				buffer.append(entry.getKey());
				buffer.append("=");
				Object value = entry.getValue() ;
				if(value == null) {
					buffer.append("null");
				}
				else {
					String valueString;
					// A throwing toString is caught and its stack trace is written in its place,
					// so one bad value does not stop the message.
					try {
						valueString = value.toString() ;
					}
					catch( Exception e ) {
						valueString = "Exception thrown on toString(): " + org.apache.commons.lang3.exception.ExceptionUtils.getStackTrace( e ) ;
					}
					buffer.append(valueString);
				}
				buffer.append("]\n") ;
			}
			buffer.append("---------------------------------") ;
		}
		return buffer.toString();
	}
}
