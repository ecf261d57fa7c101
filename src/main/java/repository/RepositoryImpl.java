package repository;

/** The repository RepositoryModule builds; it holds no state. */
public final class RepositoryImpl implements Repository {
}
