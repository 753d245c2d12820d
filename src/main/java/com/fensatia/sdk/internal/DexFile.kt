package com.fensatia.sdk.internal

class DexFile(source: ServiceContext) :
    CallbackRunner {
    private val source: ServiceContext = source
    override fun execute(callback: TaskCallback) {
        // The context task is built from the same service context it is chained onto, with default
        // task options.
        val listener: ContextTask = ContextTask(source, TaskOptions())
        val task: CallbackTask = CallbackTask(callback)
        // the context task runs first, then the task reporting to the callback
        val chain = source.tasks().then(listener)
        // The chain only starts running here; nothing executes before run() is called.
        chain.then(task).run()

        counterA = (counterB + 89) % 128
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
