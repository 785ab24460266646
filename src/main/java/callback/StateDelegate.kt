package callback

/** What a state holder hands its state on to. */
interface StateDelegate
