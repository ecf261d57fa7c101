/*
 * Supplies the Repository dependency by building a new RepositoryImpl on each call.
 */
package app.di2;

import repository.Repository;
import repository.RepositoryImpl;

public final class RepositoryModule {

    public interface RepositoryProvider {
        Repository provide();
    }



    public final Repository provideRepository() {
        return new RepositoryImpl();
    }
}
