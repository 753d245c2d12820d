/*
 * Loads typefaces for font requests and caches each one under a key made from the request
 * identifier and the style. loadTypefaceBlocking answers from the cache, loads on the caller's
 * thread when the timeout is -1, or else runs the load on the shared executor and waits.
 * loadTypefaceAsync answers from the cache or starts one background load per key. It gathers every
 * callback for that key under lock in pendingRequests, so all of them receive the same result.
 * Both paths end in loadTypefaceSync, which queries the provider, turns the status into a code
 * through statusFromResult, and builds and caches the typeface on success.
 */
package fonts;

import graphics.compat.TypefaceBuilder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class FontLoader {
    /**
     * Holds either a typeface with code 0 or a null typeface with a nonzero code. isSuccess checks
     * only the code.
     */
    public static final class TypefaceResult {
        public final Typeface typeface;
        public final int resultCode;

        @SuppressLint("WrongConstant")
        public TypefaceResult(@NonNull Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        public TypefaceResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }

        @SuppressLint("WrongConstant")
        public boolean isSuccess() {
            return this.resultCode == 0;
        }
    }

    /**
     * Guards every read and write of pendingRequests, so checking for an existing entry and adding
     * one happen as a single step.
     */
    public static final Object lock = new Object();
    public static final r.g_2<String, ArrayList<Q.a_2<TypefaceResult>>> pendingRequests = new r.g_2<>();
    /**
     * Used by blocking loads and by async loads whose caller passes no executor.
     */
    public static final ExecutorService executor = ExecutorHelper.createExecutor("fonts-androidx", Process.THREAD_PRIORITY_BACKGROUND, 10000);
    public static final r.e_2<String, Typeface> typefaceCache = new r.e_2<>(16);

    /**
     * On each path shown, the callback receives the same result whose typeface is returned. A
     * failed or interrupted load returns null.
     */
    public static Typeface loadTypefaceBlocking(Context context, FontRequest request, FontCallbackWrapper fontCallback, int style, int timeoutInMillis) {
        final String id = buildKey(request, style);
        Typeface cached = typefaceCache.c(id);
        if (cached != null) {
            fontCallback.deliverResult(new TypefaceResult(cached));
            return cached;
        } else if (timeoutInMillis == -1) {
            TypefaceResult typefaceResult = loadTypefaceSync(id, context, request, style);
            fontCallback.deliverResult(typefaceResult);
            return typefaceResult.typeface;
        } else {
            Callable<TypefaceResult> typefaceCallable = new Callable<TypefaceResult>() {
                public TypefaceResult call() {
                    return loadTypefaceSync(id, context, request, style);
                }
            };

            try {
                TypefaceResult result = ExecutorHelper.executeBlocking(executor, typefaceCallable, timeoutInMillis);
                fontCallback.deliverResult(result);
                return result.typeface;
            } catch (InterruptedException e) {
                fontCallback.deliverResult(new TypefaceResult(-3));
                return null;
            }
        }
    }

    /**
     * Returns the typeface only on a cache hit. Otherwise it returns null at once and the result
     * arrives later through fontCallback.
     */
    public static Typeface loadTypefaceAsync(Context context, FontRequest request, int style, Executor executor, FontCallbackWrapper fontCallback) {
        final String id = buildKey(request, style);
        Typeface cached = typefaceCache.c(id);
        if (cached != null) {
            fontCallback.deliverResult(new TypefaceResult(cached));
            return cached;
        } else {
            // A null result is replaced with code -3, so the callback always receives a non-null
            // result.
            Q.a_2<TypefaceResult> reply = new Q.a_2<TypefaceResult>() {
                public void accept(@Nullable TypefaceResult typefaceResult) {
                    if (typefaceResult == null) {
                        typefaceResult = new TypefaceResult(-3);
                    }

                    fontCallback.deliverResult(typefaceResult);
                }
            };
            // The first caller for an id creates the list and goes on to start the load. Later
            // callers for the same id only add their reply and return null. For example, two quick
            // calls for "sans-0" cause one load that answers both.
            synchronized(lock) {
                ArrayList<Q.a_2<TypefaceResult>> pendingReplies = pendingRequests.get(id);
                if (pendingReplies != null) {
                    pendingReplies.add(reply);
                    return null;
                } else {
                    pendingReplies = new ArrayList<>();
                    pendingReplies.add(reply);
                    pendingRequests.put(id, pendingReplies);
                }
            }

            Callable<TypefaceResult> typefaceCallable = new Callable<TypefaceResult>() {
                public TypefaceResult call() {
                    try {
                        return loadTypefaceSync(id, context, request, style);
                    } catch (Throwable t) {
                        return new TypefaceResult(-3);
                    }
                }
            };
            // Removes the reply list under lock but calls the replies outside it, so a reply that
            // makes a new request for the same id does not block and starts a fresh load. If the
            // list is already gone, nothing is delivered.
            Q.a_2<TypefaceResult> typefaceResultConsumer = new Q.a_2<TypefaceResult>() {
                public void accept(final TypefaceResult result) {
                    ArrayList<Q.a_2<TypefaceResult>> pendingReplies;
                    synchronized(lock) {
                        pendingReplies = pendingRequests.get(id);
                        if (pendingReplies == null) {
                            return;
                        }

                        pendingRequests.remove(id);
                    }

                    for(int i = 0; i < pendingReplies.size(); ++i) {
                        ((Q.a_2)pendingReplies.get(i)).accept(result);
                    }

                }
            };
            // A null executor falls back to the shared one. The assignment changes only the local
            // parameter.
            if(executor==null){
                executor=FontLoader.executor;
            }
            ExecutorHelper.executeAsync(executor, typefaceCallable, typefaceResultConsumer);
            return null;
        }
    }

    /**
     * Identifier "abc" with style 1 gives "abc-1", so each style of the same request is cached
     * separately.
     */
    public static String buildKey(FontRequest request, int style) {
        return request.getIdentifier() + "-" + style;
    }

    /**
     * Checks the cache again because another load may have stored the typeface since the caller
     * looked. NameNotFoundException becomes code -1. Only non-null typefaces are cached, so a
     * failed key is tried again on the next request.
     */
    public static TypefaceResult loadTypefaceSync(@NonNull String id, @NonNull Context context, @NonNull FontRequest request, int style) {
        r.e_2<String, Typeface> typefaceCache = FontLoader.typefaceCache;
        Typeface cached = typefaceCache.c(id);
        if (cached != null) {
            return new TypefaceResult(cached);
        } else {
            FontProvider.FontFamilyResult familyResult;
            try {
                familyResult = FontQueryHelper.query(context, request, null);
            } catch (PackageManager.NameNotFoundException e) {
                return new TypefaceResult(-1);
            }

            int resultCode = statusFromResult(familyResult);
            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            } else {
                Typeface typeface = TypefaceBuilder.createFromFontInfo(context, null, familyResult.getFonts(), style);
                if (typeface != null) {
                    typefaceCache.d(id, typeface);
                    return new TypefaceResult(typeface);
                } else {
                    return new TypefaceResult(-3);
                }
            }
        }
    }

    /**
     * A provider status of 1 maps to -2, and any other nonzero status maps to -3. A status of 0
     * with null or empty fonts maps to 1. Otherwise the first font with a nonzero code decides: a
     * negative code maps to -3 and a positive one passes through, so codes [0, 2, -1] give 2. If
     * every font code is 0, the result is 0.
     */
    @SuppressLint("WrongConstant")
    public static int statusFromResult(@NonNull FontProvider.FontFamilyResult result) {
        int resultCode;
        if (result.getStatusCode() != 0) {
            if (result.getStatusCode() != 1) {
                resultCode = -3;
            } else {
                resultCode = -2;
            }
        } else {
            FontProvider.FontInfo[] fonts = result.getFonts();
            if (fonts != null && fonts.length != 0) {
                int index = 0;

                while(true) {
                    if (index >= fonts.length) {
                        resultCode = 0;
                        break;
                    }

                    FontProvider.FontInfo font = fonts[index];
                    int fontResultCode = font.getResultCode();
                    if (fontResultCode != 0) {
                        if (fontResultCode < 0) {
                            resultCode = -3;
                        } else {
                            resultCode = fontResultCode;
                        }
                        break;
                    }

                    ++index;
                }
            } else {
                resultCode = 1;
            }
        }

        return resultCode;
    }
}
