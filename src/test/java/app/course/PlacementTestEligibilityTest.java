/*
 * Checks placement-test eligibility against a proxied lesson service that reports a chosen CEFR
 * level and user type, and no assigned courses.
 */
package app.course;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;

import account.FeatureFlags;
import app.service.LessonService;
import rx.Single;

/** The placement test is offered only without a CEFR level, without courses and when the user type allows it. */
public class PlacementTestEligibilityTest {

    /**
     * Answers three queries by method name; any other call throws and fails the test.
     */
    private static LessonService repository(String cefrLevel, FeatureFlags userType) {
        return (LessonService) Proxy.newProxyInstance(LessonService.class.getClassLoader(),
                new Class<?>[]{LessonService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCefrLevel": return Single.just(cefrLevel);
                        case "getAssignedCourses": return Single.just(Collections.emptyList());
                        case "getUserType": return Single.just(userType);
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void defaultUserWithoutLevelOrCoursesIsEligible() {
        // No level, no courses and the default user type: the user is eligible.
        assertTrue(new PlacementTestEligibility(repository(null, new FeatureFlags.NoFeatures()))
                .placementTestEligible().toBlocking().value());
    }

    @Test
    public void dialectUserOrKnownLevelIsNotEligible() {
        // The Ojibwe feature set alone makes the user ineligible, even with no level.
        assertFalse(new PlacementTestEligibility(repository(null, new FeatureFlags.OjibweFeatures()))
                .placementTestEligible().toBlocking().value());
        // A known level such as B1 alone also makes the user ineligible.
        assertFalse(new PlacementTestEligibility(repository("B1", new FeatureFlags.NoFeatures()))
                .placementTestEligible().toBlocking().value());
    }
}
