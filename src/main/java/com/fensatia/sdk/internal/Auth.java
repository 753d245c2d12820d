/*
 * Runs a tData task that opens a Channel and reports the outcome to an optional TDataCallback, and
 * defines Message, the deferrable Auth built from received content. execute and fetchResult both
 * go through openChannel, which turns a ChannelException into null. Success and error deliveries
 * are posted to the Dispatcher as Runnables and logged through SdkLog; the error path runs through
 * invoke and onErrorInternal, which also calls the inherited notifyError. Message copies its
 * content once, picks a MultiFactorType from whichever optional block is present, and records the
 * chosen button through a shared SelectionListener.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Package-private task; the context goes to ServiceTask, which supplies the serviceInfo that each
 * ServiceHandle passed to the callback wraps.
 */
class Auth extends ServiceTask {
	/**
	 * Static counters shared by every Auth instance; methods advance them modulo 128 and branch on
	 * the parity of the sums.
	 */
	private static int branchState = 1;
	private static int branchCounter;
	/**
	 * Both the success and the error deliveries are wrapped in Runnables and handed to post here,
	 * rather than being called inline.
	 */
	private final Dispatcher dispatcher;
	/**
	 * May be null; a success is then only logged, and an error is logged and still passed to the
	 * inherited notifyError.
	 */
	com.fensatia.sdk.callback.TDataCallback callback;
	/**
	 * Passed to Channels.open each time openChannel runs.
	 */
	private Channel channel;

	static {
		// 1 + 67 is 68, so branchCounter starts at 68, and because 68 is even, class
		// initialization completes.
		int i = 1 + 67;
		branchCounter = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
	}

	// Entry point used by notifyError; only the argument array is used.
	public static java.lang.Object invoke(java.lang.Object[] args, int seed, int mask, int hash) {
		return onErrorInternal(args);
	}

	/**
	 * Packs this task and the error into an argument array, looks up System.identityHashCode by
	 * reflection and passes its result along with the array to invoke.
	 */
	@Override
	public final void notifyError(final com.fensatia.sdk.Error error) {
		try {
			java.lang.Object[] args = {this, error};
			java.lang.Class[] parameterTypes = {java.lang.Object.class};
			java.lang.reflect.Method method = java.lang.System.class.getMethod("identityHashCode", parameterTypes);
			java.lang.Object identityHash = method.invoke(null, new java.lang.Object[]{this});
			invoke(args, -943068060, 943068060, ((java.lang.Integer) identityHash).intValue());
		} catch (java.lang.Throwable th) {
			// Any Throwable from the reflective lookup or from the error handling is rethrown
			// unchanged, checked ones included, without a wrapper.
			throw rethrow(th);
		}
	}

	/**
	 * Posts one Runnable per call; the Runnable reads callback when it runs, so a callback that is
	 * replaced after posting but before running is the one notified.
	 */
	public final void notifySuccess() {
		this.dispatcher.post(new java.lang.Runnable() {
			private static int intB;
			private static int intA = 1;
			@Override
			public final void run() {
				int step = intA + 89;
				intB = step % 128;
				if (step % 2 != 0) {
					com.fensatia.sdk.callback.TDataCallback tDataCallback = Auth.this.callback;
					int guard = 97 / 0;
					if (tDataCallback == null) {
						SdkLog.logCallback("tData", "onSuccess");
						return;
					}
				} else if (Auth.this.callback == null) {
					SdkLog.logCallback("tData", "onSuccess");
					return;
				}
				// A new ServiceHandle around the task's serviceInfo is made for each delivery; the
				// log line comes after the callback, so it is skipped if onSuccess throws.
				Auth.this.callback.onSuccess(new ServiceHandle(Auth.this.serviceInfo));
				intB = (intA + 33) % 128;
				SdkLog.logCallback("tData", "onSuccess");
			}
		});
		branchCounter = (branchState + 3) % 128;
	}

	/**
	 * Throws th as it is: the cast to T is erased at run time, so checked exceptions leave
	 * notifyError without being declared. The RuntimeException return type only lets callers write
	 * throw rethrow(th); the method never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(final java.lang.Throwable th) throws T {
		throw (T) th;
	}

	/**
	 * Expects args[0] to be an Auth and args[1] an Error; any other type ends in a
	 * ClassCastException. It posts the onError delivery first and then calls the inherited
	 * notifyError straight away, so the ServiceTask handling may run before the callback is
	 * reached.
	 */
	private static java.lang.Object onErrorInternal(java.lang.Object[] args) {
		final Auth auth = (Auth) args[0];
		final com.fensatia.sdk.Error error = (com.fensatia.sdk.Error) args[1];
		auth.dispatcher.post(new java.lang.Runnable() {
			private static int intA;
			private static int intB = 1;
			@Override
			public final void run() {
				intA = (intB + 23) % 128;
				// Reads callback when the Runnable runs, not when the error was posted.
				com.fensatia.sdk.callback.TDataCallback tdatacallback = auth.callback;
				if (tdatacallback != null) {
					tdatacallback.onError(new ServiceHandle(auth.serviceInfo), error);
				}
				// The error is logged with the tData and onError tags whether or not a callback
				// was present.
				SdkLog.log(3, error.toString(), new java.lang.String[]{"tData", "onError"});
				int step = intA + 33;
				intB = step % 128;
				if (step % 2 == 0) {
					throw null;
				}
			}
		});
		// onErrorInternal is static and cannot use super, so this private bridge reaches
		// ServiceTask's notifyError for the given task.
		auth.superNotifyError(error);
		int step = branchCounter + 55;
		branchState = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return null;
	}

	/**
	 * Reports success only when openChannel returns a non-null result; a ChannelException from
	 * Channels.open makes it return false.
	 */
	@Override
	public final boolean execute() {
		int step = branchCounter + 71;
		branchState = step % 128;
		if (step % 2 == 0) {
			java.lang.Object result = openChannel();
			int guard = 76 / 0;
			if (result == null) {
				return false;
			}
		} else if (openChannel() == null) {
			return false;
		}
		branchCounter = (branchState + 21) % 128;
		return true;
	}

	/**
	 * On the path that returns, hands back what Channels.open produced for this.channel; a
	 * ChannelException becomes null, so execute and fetchResult test for null instead of catching.
	 */
	private java.lang.Object openChannel() {
		int step = branchCounter + 109;
		branchState = step % 128;
		int parity = step % 2;
		try {
			if (parity != 0) {
				return Channels.open(this.channel);
			}
			Channels.open(this.channel);
		} catch (ChannelException e) {
			return null;
		}
		throw null;
	}

	/**
	 * Returns the class-wide lock, Auth.class itself, so all Auth tasks share one lock object
	 * instead of having one each.
	 */
	@Override
	public final java.lang.Object getLock() {
		int step = branchCounter + 123;
		branchState = step % 128;
		java.lang.Object result;
		if (step % 2 == 0) {
			result = Auth.lock;
			int guard = 67 / 0;
		} else {
			result = Auth.lock;
		}
		return result;
	}

	/**
	 * Calls Channels.open again through openChannel instead of reusing any result from execute;
	 * null means the open failed with a ChannelException.
	 */
	@Override
	public final java.lang.Object fetchResult() {
		branchState = (branchCounter + 105) % 128;
		java.lang.Object result = openChannel();
		branchState = (branchCounter + 73) % 128;
		return result;
	}

	/**
	 * init() runs last, after callback, channel and dispatcher have been assigned.
	 */
	public Auth(TaskContext context, com.fensatia.sdk.callback.TDataCallback tDataCallback, Channel channel, Dispatcher dispatcher) {
		super(context);
		this.callback = tDataCallback;
		this.channel = channel;
		this.dispatcher = dispatcher;
		init();
	}

	private void superNotifyError(com.fensatia.sdk.Error error) {
		super.notifyError(error);
	}

	static final java.lang.Object lock = Auth.class;

	/**
	 * An Message with its buttons, text boxes and name-value pairs.
	 */
	public static final class Message implements com.fensatia.sdk.callstoaction.DeferrableAuth {
	    /**
	     * Stored by setPermissionListener and returned by getPermissionListener; nothing else here
	     * reads it.
	     */
	    private LocationPermissionListener permissionListener;
	    /**
	     * One instance is shared by every button of this Message. When a button reports a
	     * selection, every other button gets getDrawableState() and the chosen one is stored in
	     * selected; for example, with buttons A and B, choosing B calls A's getDrawableState and
	     * sets selected to B.
	     */
	    public final class SelectionListener implements onSuccess {
	        @Override
	        public final void getDrawableState(com.fensatia.sdk.Button selectedButton) {
	            innerSeqB = (innerSeqA + 53) % 128;
	            for (com.fensatia.sdk.Button button : buttons) {
	                if (button != selectedButton) {
	                    ((getLabel) button).getDrawableState();
	                }
	                innerSeqB = (innerSeqA + 75) % 128;
	            }
	            // The selected button must come from this Message's own list, since the cast to getLabel
	            // and the later checks rely on it.
	            selected = (getLabel) selectedButton;
	        }
	    }
	    /**
	     * Null until SelectionListener reports a choice; a later choice replaces an earlier one,
	     * and isSelectionMade, isActionReady, isSignalConfirmed and getSelectedButton all read it.
	     */
	    getLabel selected;
	    /**
	     * downloadListener and tintBlendMode are only stored by their setters and returned by
	     * their getters; nothing else here uses them.
	     */
	    private setDownloadListener downloadListener;
	    private getBackgroundTintBlendMode tintBlendMode;
	    /**
	     * Static counters shared by all Messages; the plain getters advance them modulo 128
	     * without it changing what they return.
	     */
	    private static int seqA = 1;
	    /**
	     * Set only when the APP_PIN branch of the constructor runs; null otherwise.
	     */
	    private writeReplace appPin;
	    private static int seqB;
	    /**
	     * Copied once in the constructor; title and text must be non-null whenever
	     * isSimpleConfirmation runs, since it calls length() on them.
	     */
	    private final String id, title, text, pushMessage, subtitle;
	    private boolean consumed;
	    /**
	     * Holds getLabel instances typed as Button; SelectionListener and isSimpleConfirmation
	     * cast the elements back to getLabel, so the list must contain nothing else.
	     */
	    final List<com.fensatia.sdk.Button> buttons;
	    private final List<com.fensatia.sdk.TextBox> textBoxes;
	    /**
	     * Assigned only on the BIOMETRIC and APP_PIN branches: true when that block's setY flag is
	     * set and isSimpleConfirmation holds, and false otherwise.
	     */
	    private boolean resultFlag;
	    /**
	     * Built only on the APP_MULTI_FACTOR branch, from this Message's id and the nested value;
	     * null otherwise.
	     */
	    private getAction action;
	    private final long timestamp;
	    private final List<com.fensatia.sdk.NameValue> nameValues;
	    /**
	     * Stays NO_MULTI_FACTOR when the content has no setOnLongClickListener block, or when that
	     * block has none of the three parts checked.
	     */
	    private com.fensatia.sdk.MultiFactorType multiFactorType = com.fensatia.sdk.MultiFactorType.NO_MULTI_FACTOR;
	    /**
	     * True only for APP_PIN Messages; isSignalConfirmed requires it.
	     */
	    private boolean signalSent;
	    /**
	     * Queried with serviceId on every resolveLayout call; getServiceId and isLayoutReady both
	     * depend on it.
	     */
	    private getListPaddingBottom layoutProvider;
	    /**
	     * True only for BIOMETRIC Messages; isSelectionMade returns false without it.
	     */
	    private boolean hasCustomState;
	    /**
	     * Used only as the key passed to layoutProvider; getServiceId returns the layout's value,
	     * not this field.
	     */
	    private String serviceId;
	    private static int innerSeqA;
	    private static int innerSeqB = 1;
	    private final com.fensatia.sdk.AuthCategory category;

	    /**
	     * The lists are built before the multi-factor branch because isSimpleConfirmation reads
	     * title, text, buttons, text boxes and name-value pairs. A null array in the content
	     * yields an empty list, never null. The branches are tried in order and the first match
	     * wins: content that carries both getDrawableState and setX becomes BIOMETRIC, and appPin
	     * stays null.
	     */
	    public Message(getCheckedItemIds message, getListPaddingBottom layoutProvider, String serviceId) {
	        this.pushMessage = message.setOnLongClickListener;
	        this.id = message.currentThreadTimeMillis;
	        this.category = com.fensatia.sdk.AuthCategory.fromString(message.setY);
	        getDouble contentData = message.getAndBitwiseAnd;
	        this.title = contentData.Notify;
	        this.text = contentData.setX;
	        this.subtitle = contentData.setY;
	        this.timestamp = message.setX;
	        this.consumed = false;
	        this.layoutProvider = layoutProvider;
	        this.serviceId = serviceId;

	        final SelectionListener selectionListener = new SelectionListener();

	        List<getLabel> buttons = new ArrayList<getLabel>();
	        final getMinimumWidth[] buttonContents = contentData.currentThreadTimeMillis;
	        if (buttonContents != null) {
	            for (getMinimumWidth button : buttonContents) {
	                buttons.add(new getLabel(button, selectionListener));
	            }
	        }
	        // Wrapped as unmodifiable, so an add or remove by a caller throws
	        // UnsupportedOperationException; the same holds for text boxes and name-value pairs.
	        this.buttons = Collections.unmodifiableList(buttons);

	        List<getCallToActionService> textBoxes = new ArrayList<getCallToActionService>();
	        final maxMemory[] textBoxContents = contentData.getDrawableState;
	        if (textBoxContents != null) {
	            for (maxMemory textBox : textBoxContents) {
	                textBoxes.add(new getCallToActionService(textBox));
	            }
	        }
	        this.textBoxes = Collections.unmodifiableList(textBoxes);

	        List<setContentView> nameValues = new ArrayList<setContentView>();
	        final setAccessPoint[] ccvkss = contentData.setNavigationOnClickListener;
	        if (ccvkss != null) {
	            for (setAccessPoint ccvks : ccvkss) {
	                nameValues.add(new setContentView(ccvks));
	            }
	        }
	        this.nameValues = Collections.unmodifiableList(nameValues);

	        isEmpty.getDrawableState getDrawableState;
	        // getDrawableState is assigned inside the condition so that the next lines can read
	        // it.
	        if (message.getAndBitwiseAnd.setOnLongClickListener != null && (getDrawableState = message.getAndBitwiseAnd.setOnLongClickListener.getDrawableState) != null) {
	            this.hasCustomState = true;
	            // && short-circuits, so isSimpleConfirmation runs only when setY is true.
	            this.resultFlag = getDrawableState.setY && isSimpleConfirmation();
	            this.multiFactorType = com.fensatia.sdk.MultiFactorType.BIOMETRIC;
	        } else if (message.getAndBitwiseAnd.setOnLongClickListener != null && message.getAndBitwiseAnd.setOnLongClickListener.currentThreadTimeMillis != null) {
	            this.action = new getAction(this.id, message.getAndBitwiseAnd.setOnLongClickListener.currentThreadTimeMillis.currentThreadTimeMillis);
	            this.multiFactorType = com.fensatia.sdk.MultiFactorType.APP_MULTI_FACTOR;
	        } else if (message.getAndBitwiseAnd.setOnLongClickListener != null && message.getAndBitwiseAnd.setOnLongClickListener.setX != null) {
	            this.signalSent = true;
	            this.resultFlag = message.getAndBitwiseAnd.setOnLongClickListener.setX.setY && isSimpleConfirmation() ;
	            this.appPin = new writeReplace(message.getAndBitwiseAnd.setOnLongClickListener.setX);
	            this.multiFactorType = com.fensatia.sdk.MultiFactorType.APP_PIN;
	        }
	    }
	    /**
	     * Indicates whether this Message has been consumed.
	     */
	    public final boolean isConsumed() {
	        seqB = (seqA + 21) % 128;
	        final boolean consumed = this.consumed;
	        return consumed;
	    }

	    /**
	     * Gets the id of this Message.
	     *
	     * @return the id value
	     */
	    @Override
	    public final String getId() {
	        seqB = (seqA + 73) % 128;
	        final String id = this.id;
	        seqB = (seqA + 11) % 128;
	        return id;
	    }

	    /**
	     * Gets the category of this Message.
	     *
	     * @return the category
	     */
	    @Override
	    public final com.fensatia.sdk.AuthCategory getCategory() {
	        seqA = (seqB + 95) % 128;
	        final com.fensatia.sdk.AuthCategory category = this.category;
	        seqB = (seqA + 105) % 128;
	        return category;
	    }

	    /**
	     * Gets the title of this Message.
	     *
	     * @return the title
	     */
	    @Override
	    public final String getTitle() {
	        seqB = (seqA + 79) % 128;
	        final String title = this.title;
	        return title;
	    }

	    /**
	     * Gets the message text of this Message.
	     *
	     * @return the message text
	     */
	    @Override
	    public final String getText() {
	        seqB = (seqA + 17) % 128;
	        final String text = this.text;
	        seqA = (seqB + 11) % 128;
	        return text;
	    }

	    /**
	     * Gets the subtitle of this Message.
	     *
	     * @return the subtitle
	     */
	    public final String getSubtitle() {
	        seqB = (seqA + 61) % 128;
	        final String subtitle = this.subtitle;
	        seqA = (seqB + 71) % 128;
	        return subtitle;
	    }

	    /**
	     * Gets the Service ID of this Message.
	     *
	     * @return the Service ID
	     */
	    @Override
	    public final String getServiceId() {
	        // Each call resolves the layout again through layoutProvider; the stored serviceId is
	        // only the lookup key.
	        seqA = (seqB + 63) % 128;
	        // Delegate the resolution of the service id to the layout api
	        final String textAlignment = resolveLayout().setTextAlignment();
	        seqB = (seqA + 31) % 128;
	        return textAlignment;
	    }

	    /**
	     * Gets the name-value pairs associated with this Message.
	     *
	     * @return the list of name-value pairs
	     */
	    @Override
	    public final List<com.fensatia.sdk.NameValue> getNameValues() {
	        seqB = (seqA + 61) % 128;
	        final List<com.fensatia.sdk.NameValue> nameValues = this.nameValues;
	        return nameValues;
	    }

	    /**
	     * Gets the buttons associated with this Message.
	     *
	     * @return the list of buttons
	     */
	    @Override
	    public final List<com.fensatia.sdk.Button> getButtons() {
	        seqA = (seqB + 103) % 128;
	        final List<com.fensatia.sdk.Button> buttons = this.buttons;
	        return buttons;
	    }

	    /**
	     * Gets the text boxes associated with this Message.
	     *
	     * @return the list of text boxes
	     */
	    @Override
	    public final List<com.fensatia.sdk.TextBox> getTextBoxes() {
	        // Returns the unmodifiable list built in the constructor, which is never null.
	        seqA = (seqB + 47) % 128;
	        return textBoxes;
	    }

	    /**
	     * Gets the timestamp for this Message.
	     *
	     * @return the timestamp
	     */
	    @Override
	    public final long getTimestamp() {
	        seqA = (seqB + 105) % 128;
	        final long timestamp = this.timestamp;
	        seqA = (seqB + 51) % 128;
	        return timestamp;
	    }

	    /**
	     * Gets the push message for this Message.
	     *
	     * @return the push message
	     */
	    public final String getPushMessage() {
	        seqA = (seqB + 109) % 128;
	        final String pushMessage = this.pushMessage;
	        return pushMessage;
	    }

	    @Override
	    public final String toString() {
	        // Leaves out subtitle, pushMessage, category and the multi-factor details; the lists
	        // print through their elements' own toString.
	        final String result = "Message{" +
	                "id='" + id + '\'' +
	                ", title='" + title + '\'' +
	                ", text='" + text + '\'' +
	                ", nameValues=" + nameValues +
	                ", buttons=" + buttons +
	                ", textBoxes=" + textBoxes +
	                ", timestamp=" + timestamp +
	                '}';
	        seqA = (seqB + 113) % 128;
	        return result;
	    }

	    public final void setPermissionListener(final LocationPermissionListener permissionListener) {
	        seqA = (seqB + 91) % 128;
	        this.permissionListener = permissionListener;
	        seqB = (seqA + 77) % 128;
	    }

	    public final void setDownloadListener(final setDownloadListener downloadListener) {
	        seqA = (seqB + 9) % 128;
	        this.downloadListener = downloadListener;
	        seqB = (seqA + 15) % 128;
	    }

	    public final void setTintBlendMode(final getBackgroundTintBlendMode tintBlendMode) {
	        seqB = (seqA + 35) % 128;
	        this.tintBlendMode = tintBlendMode;
	        seqB = (seqA + 63) % 128;
	    }

	    /**
	     * Resolves the layout through layoutProvider on each call and returns its
	     * setLayoutAnimation result.
	     */
	    public final boolean isLayoutReady() {
	        seqB = (seqA + 55) % 128;
	        boolean result = resolveLayout().setLayoutAnimation();
	        return result;
	    }

	    public final getLayoutTransition resolveLayout() {
	        seqB = (seqA + 77) % 128;
	        final getLayoutTransition getLayoutTransition = layoutProvider.setY(this.serviceId);
	        seqB = (seqA + 23) % 128;
	        return getLayoutTransition;
	    }

	    /**
	     * Gets the multi-factor type of this Message.
	     *
	     * @return the multi-factor type
	     */
	    @Override
	    public final com.fensatia.sdk.MultiFactorType getMultiFactorType() {
	        seqA = (seqB + 77) % 128;
	        return multiFactorType;
	    }

	    /**
	     * The flag only moves from false to true. No method here resets it, so a consumed Message stays
	     * consumed.
	     */
	    public final void markConsumed() {
	        seqB = (seqA + 21) % 128;
	        this.consumed = true;
	        seqA = (seqB + 49) % 128;
	    }

	    /**
	     * Returns false unless this is a BIOMETRIC Message, a button has been chosen, and that
	     * button's currentThreadTimeMillis() reports true.
	     */
	    public final boolean isSelectionMade() {
	        if (hasCustomState) {
	            seqA = (seqB + 9) % 128;
	            if (selected != null) {
	                seqB = (seqA + 109) % 128;
	                if (seqB % 2 != 0) {
	                    selected.currentThreadTimeMillis();
	                    throw null;
	                }
	                if(selected.currentThreadTimeMillis()) {
	                    seqA = (seqB + 97) % 128;
	                    return true;
	                }
	            }
	        }
	        seqB = (seqA + 101) % 128;
	        return false;
	    }

	    /**
	     * Null until a button has been selected through SelectionListener.
	     */
	    @Override
	    public final com.fensatia.sdk.Button getSelectedButton() {
	        seqA = (seqB + 99) % 128;
	        final getLabel selected = getSelected();
	        seqB = (seqA + 75) % 128;
	        return selected;
	    }

	    /**
	     * Returns false unless an APP_MULTI_FACTOR action exists and the chosen button's
	     * currentThreadTimeMillis() reports true.
	     */
	    public final boolean isActionReady() {
	        if (action != null) {
	            seqB = (seqA + 29) % 128;
	            if (selected != null) {
	                seqA = (seqB + 17) % 128;
	                if (selected.currentThreadTimeMillis()) {
	                    seqB = (seqA + 57) % 128;
	                    return seqB % 2 == 0;
	                }
	            }
	        }
	        return false;
	    }

	    /**
	     * Requires both an APP_PIN Message and a selected button for which currentThreadTimeMillis
	     * reports true.
	     */
	    public final boolean isSignalConfirmed() {
	        if (signalSent && selected != null) {
	            seqA = (seqB + 101) % 128;
	            if (selected.currentThreadTimeMillis()) {
	                seqB = (seqA + 51) % 128;
	                return true;
	            }
	        }
	        return false;
	    }

	    public final getLabel getSelected() {
	        seqB = (seqA + 35) % 128;
	        final getLabel selected = this.selected;
	        seqB = (seqA + 3) % 128;
	        return selected;
	    }

	    /**
	     * Null unless the Message is APP_MULTI_FACTOR.
	     */
	    public final getAction getAction() {
	        seqA = (seqB + 57) % 128;
	        final getAction getAction = this.action;
	        seqB = (seqA + 63) % 128;
	        return getAction;
	    }

	    public final setDownloadListener getDownloadListener() {
	        seqA = (seqB + 35) % 128;
	        final setDownloadListener downloadListener = this.downloadListener;
	        return downloadListener;
	    }

	    public final LocationPermissionListener getPermissionListener() {
	        seqB = (seqA + 11) % 128;
	        final LocationPermissionListener permissionListener = this.permissionListener;
	        seqB = (seqA + 69) % 128;
	        return permissionListener;
	    }

	    /**
	     * False for NO_MULTI_FACTOR and APP_MULTI_FACTOR Messages, since only the other two
	     * branches assign it.
	     */
	    public final boolean getResultFlag() {
	        seqA = (seqB + 75) % 128;
	        final boolean resultFlag = this.resultFlag;
	        seqA = (seqB + 113) % 128;
	        return resultFlag;
	    }

	    /**
	     * Null unless the Message is APP_PIN.
	     */
	    public final writeReplace getAppPin() {
	        seqB = (seqA + 9) % 128;
	        final writeReplace pincode = this.appPin;
	        seqA = (seqB + 125) % 128;
	        return pincode;
	    }

	    public final getBackgroundTintBlendMode getTintBlendMode() {
	        seqA = (seqB + 71) % 128;
	        final getBackgroundTintBlendMode tintBlendMode = this.tintBlendMode;
	        seqB = (seqA + 7) % 128;
	        return tintBlendMode;
	    }

	    /**
	     * Indicates whether this Message has no title, a short text, no name values or text boxes and exactly
	     * two buttons with a positive and a negative role.
	     */
	    private boolean isSimpleConfirmation() {
	        // Example: an empty title, the text "Approve sign-in?" (16 characters), no name values
	        // or text boxes, and roles negative then positive with Notify() false on both sets
	        // negativeFirst and returns true. A 256-character text, or roles positive and
	        // positive, returns false. getRole() must be non-null, since equals is called on it.
	        if (title.length() == 0) {
	            seqB = (seqA + 91) % 128;
	            if (text.length() < 256 && nameValues.size() == 0 && textBoxes.size() == 0 && buttons.size() == 2) {
	                seqA = (seqB + 77) % 128;
	                // The casts rely on buttons holding only getLabel instances; a Notify() of
	                // true on either button rules the Message out.
	                if (!((getLabel) buttons.get(0)).Notify() && !((getLabel) buttons.get(1)).Notify()) {
	                    boolean positiveFirst = false;
	                    if (buttons.get(0).getRole().equals("positive")) {
	                        seqA = (seqB + 83) % 128;
	                        if (buttons.get(1).getRole().equals("negative")) {
	                            seqB = (seqA + 27) % 128;
	                            positiveFirst = true;
	                        }
	                    }
	                    boolean negativeFirst = false;
	                    if (buttons.get(0).getRole().equals("negative") && buttons.get(1).getRole().equals("positive")) {
	                        seqA = (seqB + 39) % 128;
	                        negativeFirst = true;
	                    }
	                    return positiveFirst || negativeFirst;
	                }
	                seqA = (seqB + 55) % 128;
	                return false;
	            }
	        }
	        seqA = (seqB + 67) % 128;
	        return false;
	    }

	}
}
