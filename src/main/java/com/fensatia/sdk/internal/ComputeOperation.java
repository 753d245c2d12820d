/*
 * An Operation that starts as soon as it is built and gets its result by resolving its source
 * against its target. succeeded and getResult each resolve again on every call, and a
 * ResolveException becomes a null result, which counts as failure. Error handling goes through the
 * static dispatch, which first dispatches on the operation's network and then runs the base
 * onError.
 */
package com.fensatia.sdk.internal;

/**
 * An {@link Operation} whose result is resolved by {@link Resolver} from a source and a target.
 */
class ComputeOperation extends Operation {

    /**
     * Every instance shares the same token, which is the class object itself.
     */
    static final java.lang.Object token = ComputeOperation.class;

    private Target target;

    private Source source;

    public ComputeOperation(
        Network network,
        Source source,
        Target target
    ) {
        super(network);
        this.source = source;
        this.target = target;
        // start runs last, after source and target are assigned, so anything it triggers already
        // sees both fields.
        start();
    }

    public static java.lang.Object dispatch(java.lang.Object[] args, int first, int second, int hash) {
        ComputeOperation operation = (ComputeOperation) args[0];
        com.fensatia.sdk.Error error = (com.fensatia.sdk.Error) args[1];
        java.lang.Object[] networkArgs = {operation.network};
        // The network's keys add up to 5, and this call runs before the base error handling.
        Network.dispatch(networkArgs, -5122752, 5122757, System.identityHashCode(operation.network));
        operation.superOnError(error);
        return null;
    }

    @Override
    public boolean succeeded() {
        final java.lang.Object sharedSecret = attempt();
        if (sharedSecret != null) return true;

        return false;
    }

    @Override
    public java.lang.Object getResult() {
        final java.lang.Object sharedSecret = attempt();
        return sharedSecret;
    }

    private java.lang.Object attempt() {
        try {
            // No result is cached, so each call resolves anew and can give a different outcome.
            return Resolver.resolve(source, target);
        } catch (final ResolveException pinError){
            return null;
        }
    }

    @Override
    public java.lang.Object getToken() {
        return token;
    }

    @Override
    public void onError(com.fensatia.sdk.Error accountDetails) {
        java.lang.Object[] args = {this, accountDetails};
        // The keys add up to 0; this class's dispatch ignores the keys and the hash.
        dispatch(args, 273803759, -273803759, System.identityHashCode(this));
    }

    private void superOnError(com.fensatia.sdk.Error error) {
        super.onError(error);
    }

}
