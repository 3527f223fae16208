#!/usr/bin/env bash
# Starts the feed stand-in (stubs/FeedServer.java) on port 8089, then the app under Robolectric
# with feeds.host pointing at it, and prints the screen's texts.
set -e
cd "$(dirname "$0")/.."
java stubs/FeedServer.java 8089 &
trap 'kill $!' EXIT
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -Dfeeds.host=http://127.0.0.1:8089 -Drobolectric.usePreinstrumentedJars=false \
	-cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.brilerex.christfellowshipchurch.StartApp
