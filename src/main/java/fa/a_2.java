package fa;

import org.koin.core.qualifier.Qualifier;

/** The koin Qualifier under its short name. */
public interface a_2 extends Qualifier {
}
