/*
 * Runs a signup request through SignupProcessor and reports the outcome to a SignupCallback by way
 * of a CallbackExecutor. execute calls invokeAction, which returns the processor's result. If the
 * processor throws AttestationService, invokeAction reports UNSUPPORTED_VERSION through
 * handleError and returns null. handleError and notifySuccess post Runnables to the executor, so
 * the callback runs wherever that executor runs its tasks. The static counter and index fields are
 * rewritten by most methods with values taken modulo 128, and they are shared by all instances.
 */
package com.fensatia.sdk.internal;

class PushMessageServiceResult
  extends OtpListener
{
  private static int counter = 1;
  /**
   * Because this is the class object itself, every instance returns the same lock, and that lock
   * is also held by any code synchronizing on PushMessageServiceResult.class.
   */
  public static final java.lang.Object LOCK = PushMessageServiceResult.class;
  private static int index;
  /**
   * May be null; both posted Runnables check it before calling into it.
   */
  private com.fensatia.sdk.callback.SignupCallback callback;
  private SignupRequest action;
  private final CallbackExecutor handler;
  
  static
  {
    int i = 1 + 27;
    index = i % 128;
    int j = i % 2;
  }
  
  public PushMessageServiceResult(FingerprintListener paramFingerprintListener, com.fensatia.sdk.callback.SignupCallback paramSignupCallback, SignupRequest paramSignupRequest, CallbackExecutor paramCallbackExecutor)
  {
    super(paramFingerprintListener);
    this.callback = paramSignupCallback;
    this.action = paramSignupRequest;
    this.handler = paramCallbackExecutor;
    // Called last, so callback, action and handler are already assigned when it runs.
    initialize();
  }
  
  /**
   * Static so the anonymous Runnables can read the callback of their enclosing instance; a null
   * argument fails with NullPointerException when the field is read.
   */
  public static com.fensatia.sdk.callback.SignupCallback getCallback(PushMessageServiceResult paramPushMessageServiceResult)
  {
    int i = counter;
    int j = i + 67;
    index = j % 128;
    j %= 2;
    com.fensatia.sdk.callback.SignupCallback localSignupCallback = paramPushMessageServiceResult.callback;
    j = i + 103;
    index = j % 128;
    if ((j % 2 != 0 ? 52 : 67) == 67) {
      return localSignupCallback;
    }
    throw null;
  }
  
  private java.lang.Object invokeAction()
  {
    int i = counter + 101;
    index = i % 128;
    i %= 2;
    java.lang.Object localObject;
    try
    {
      // Whatever SignupProcessor returns for the stored request is handed back unchanged as
      // execute's result.
      localObject = SignupProcessor.process(this.action);
    }
    catch (AttestationService localAttestationService)
    {
      // The failure is reported through the callback path here, so a null return means the error
      // has already been delivered.
      handleError(com.fensatia.sdk.Error.UNSUPPORTED_VERSION);
      return null;
    }
    i = counter + 53;
    index = i % 128;
    if ((i % 2 != 0 ? 0 : 1) != 0) {
      return localObject;
    }
    throw null;
  }
  
  @Override
  public final java.lang.Object execute()
  {
    int i = index + 31;
    counter = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 1)
    {
      java.lang.Object localObject = invokeAction();
      i = index + 93;
      counter = i % 128;
      i %= 2;
      return localObject;
    }
    invokeAction();
    throw null;
  }
  
  @Override
  public final void handleError(final com.fensatia.sdk.Error paramError)
  {
    // Posting defers the callback to the executor, so handleError can return before onError has
    // run.
    this.handler.post(new Runnable()
    {
      private static int runCounter = 1;
      private static int runIndex;
      
      @Override
      public final void run()
      {
        int i = runIndex + 117;
        runCounter = i % 128;
        i %= 2;
        if (i != 0)
        {
          if (PushMessageServiceResult.getCallback(PushMessageServiceResult.this) != null)
          {
            // Each call gets a new CallbackContext built from the context field, which is declared
            // in the superclass.
            PushMessageServiceResult.getCallback(PushMessageServiceResult.this).onError(new CallbackContext(PushMessageServiceResult.this.context), paramError);
            i = runIndex + 41;
            runCounter = i % 128;
            int j = i % 2;
          }
          // The log entry is written in this branch whether or not a callback is registered.
          SdkLogger.log(3, paramError.toString(), new java.lang.String[] { "signup", "onError" });
          return;
        }
        PushMessageServiceResult.getCallback(PushMessageServiceResult.this);
        throw null;
      }
    });
    // Runs at once on the calling thread; it does not wait for the posted Runnable.
    super.handleError(paramError);
    int i = counter + 39;
    index = i % 128;
    i %= 2;
  }
  
  public final void notifySuccess()
  {
    this.handler.post(new Runnable()
    {
      private static int runCounter;
      private static int runIndex = 1;
      
      @Override
      public final void run()
      {
        int i = runCounter + 123;
        runIndex = i % 128;
        i %= 2;
        if (i != 1)
        {
          com.fensatia.sdk.callback.SignupCallback localSignupCallback = PushMessageServiceResult.getCallback(PushMessageServiceResult.this);
          int k = 8 / 0;
          if (localSignupCallback == null)
          {
            SdkLogger.logCall("signup", "onSuccess");
            return;
          }
        }
        else if (PushMessageServiceResult.getCallback(PushMessageServiceResult.this) == null)
        {
          SdkLogger.logCall("signup", "onSuccess");
          return;
        }
        // Reached only after a non-null callback is seen; the null case logs and returns earlier.
        PushMessageServiceResult.getCallback(PushMessageServiceResult.this).onSuccess(new CallbackContext(PushMessageServiceResult.this.context));
        i = runCounter + 97;
        runIndex = i % 128;
        i %= 2;
        // Written after onSuccess returns, so an exception thrown by the callback skips this log
        // entry.
        SdkLogger.logCall("signup", "onSuccess");
      }
    });
    int i = counter + 67;
    index = i % 128;
    i %= 2;
  }
  
  @Override
  public final java.lang.Object getLock()
  {
    int i = counter + 33;
    int j = index = i % 128;
    i %= 2;
    // Reads the shared class-level lock rather than any per-instance object.
    java.lang.Object localObject = LOCK;
    i = j + 85;
    counter = i % 128;
    i %= 2;
    return localObject;
  }
}
