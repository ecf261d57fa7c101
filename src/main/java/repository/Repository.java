package repository;

/** The repository the session component holds (RepositoryModule.provideRepository). */
public interface Repository {
}
